package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Accepts exactly twelve ASCII digits after trimming, so twelve digits with spaces around them
 * pass. Eleven digits, or any letter or separator, fail.
 */
public class IsAadhaarLengthValidator extends BaseValidation {

	public static final String Length_PATTERN = "^([0-9]{12})$";

	private IsAadhaarLengthValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsAadhaarLengthValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		return input.trim().matches(Length_PATTERN);
	}
	
	
}
