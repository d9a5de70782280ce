package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Rejects text equal to the stored constant and accepts everything else, including empty text.
 */
public class IsSpinnerValidator extends BaseValidation {

	public static final String Length_PATTERN = "चुनिये";

	private IsSpinnerValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsSpinnerValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		
		// The constant contains no regex metacharacters, so matches here works as a whole-string
		// equality test.
		return  !input.matches(Length_PATTERN);
	}
}
