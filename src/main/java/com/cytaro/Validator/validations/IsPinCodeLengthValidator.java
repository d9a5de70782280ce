package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Accepts exactly six ASCII digits whose value is above zero.
 */
public class IsPinCodeLengthValidator extends BaseValidation {

	public static final String Length_PATTERN = "^([0-9]{6})$";

	private IsPinCodeLengthValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsPinCodeLengthValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		
		// parseDouble runs only after the pattern has matched, so it cannot throw. Its job is to
		// reject "000000".
		return  input.matches(Length_PATTERN) && Double.parseDouble(input) > 0;
	}
}
