package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Accepts exactly twenty-nine ASCII digits in the untrimmed text. Any other length, a space or a
 * separator fails.
 */
public class IsSECCLengthValidator extends BaseValidation {

	public static final String Length_PATTERN = "^([0-9]{29})$";

	private IsSECCLengthValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsSECCLengthValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		return  input.matches(Length_PATTERN);
	}
}
