package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Accepts one or more digits across the whole untrimmed text. Empty text, a sign or a dot fails,
 * while "0" and "007" pass.
 */
public class IsPositiveInteger extends BaseValidation {

	public static final String POSITIVE_INT_PATTERN = "\\d+";

	private IsPositiveInteger(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsPositiveInteger(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		return input.matches(POSITIVE_INT_PATTERN);
	}
}
