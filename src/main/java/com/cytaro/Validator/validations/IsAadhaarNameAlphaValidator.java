package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Accepts trimmed text made only of ASCII letters and spaces. Because the pattern uses *, blank
 * input passes, while any digit or punctuation fails.
 */
public class IsAadhaarNameAlphaValidator extends BaseValidation {

	public static final String Length_PATTERN = "^[a-zA-Z ]*$";

	private IsAadhaarNameAlphaValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsAadhaarNameAlphaValidator(context, errorMsg);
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
