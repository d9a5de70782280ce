package com.cytaro.Validator.validations;

import android.content.Context;

public class IsMobilFirstDigitValidator extends BaseValidation {

	private IsMobilFirstDigitValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsMobilFirstDigitValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		
		// Only the first character after trimming is checked against 7-9. Blank input is not
		// valid.
		String trimmed = input.trim();
		return !trimmed.isEmpty() && trimmed.substring(0, 1).matches("[7-9]");
	}
	
	
}
