package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Accepts exactly ten ASCII digits. The text is not trimmed, so a leading or trailing space fails,
 * as do a plus sign and a longer prefixed number.
 */
public class IsMobileLengthValidator extends BaseValidation {

	public static final String Length_PATTERN = "^([0-9]{10})$";

	private IsMobileLengthValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsMobileLengthValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		return input.matches(Length_PATTERN);
	}
}
