package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Accepts only ASCII letters across the whole untrimmed text. Spaces, digits and accented letters
 * fail, while empty text passes because the pattern allows zero characters.
 */
public class IsEnglishCharValidator extends BaseValidation {
	public static final String ENGLISH_PATTERN = "^[a-zA-Z]*$";

	private IsEnglishCharValidator(Context context,int errorMsg) {
		super(context,errorMsg);
	}

	public static Validation build(Context context,int errorMsg) {
		return new IsEnglishCharValidator(context,errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		return input.matches(ENGLISH_PATTERN);
	}

}
