package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Fails only when the trimmed text is exactly one of the listed symbols. matches needs the whole
 * string to fit the one-character class, so "a#b" and "##" both pass.
 */
public class IsInvalidCharacterValidator extends BaseValidation {

	private IsInvalidCharacterValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsInvalidCharacterValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		
		return !input.trim().matches("[<>@#$%^&*()\\[\\]{}~?+!]");
	}
	
}
