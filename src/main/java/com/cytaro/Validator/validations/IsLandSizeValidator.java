package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Accepts one to six digits, optionally followed by a dot and up to three more digits.
 * "123456.789" and "12." pass, while ".5" and "1234567" fail.
 */
public class IsLandSizeValidator extends BaseValidation {

	private IsLandSizeValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsLandSizeValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		
		return input.matches("^[0-9]{1,6}(\\.[0-9]{0,3})?$");
	}
	
	
}
