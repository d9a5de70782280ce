/*
 * Passes only when the trimmed text starts with a digit from 1 to 9, so "0123" fails and " 9"
 * passes. The constructor is private, so instances come only from build.
 */
package com.cytaro.Validator.validations;

import android.content.Context;

public class IsAadhaarFirstDigitNotZeroValidator extends BaseValidation {

	private IsAadhaarFirstDigitNotZeroValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsAadhaarFirstDigitNotZeroValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		// The message is looked up from the resource id on each call rather than stored as text.
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		
		// Only the first character after trimming is checked. Blank input fails
		// validation.
		return !input.trim().isEmpty() && input.trim().substring(0, 1).matches("[1-9]");
	}
	
	
}
