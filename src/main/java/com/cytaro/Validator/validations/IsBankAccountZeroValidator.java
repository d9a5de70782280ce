package com.cytaro.Validator.validations;

import android.content.Context;

public class IsBankAccountZeroValidator extends BaseValidation {

	private IsBankAccountZeroValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsBankAccountZeroValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		
		// Empty or non-numeric text is not valid. "0" and "000" fail because the value must
		// be above zero.
		try {
			Double result = Double.parseDouble(input);
			return result > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	
}
