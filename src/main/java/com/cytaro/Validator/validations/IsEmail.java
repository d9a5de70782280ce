/*
 * Validation that accepts input only when the whole string matches Android's
 * Patterns.EMAIL_ADDRESS, reading its error text from the mErrorMsg resource through mContext.
 */
package com.cytaro.Validator.validations;

import android.content.Context;
import android.util.Patterns;

public class IsEmail extends BaseValidation {

	private IsEmail(Context context, int errorMsg) {
		super(context, errorMsg);
	}

	public static Validation build(Context context, int errorMsg) {
		return new IsEmail(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		return Patterns.EMAIL_ADDRESS.matcher(input).matches();
	}
}
