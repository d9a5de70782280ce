package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Parses the text as an int and accepts it when it lies between mMin and mMax inclusive.
 */
public class IsRange extends BaseValidation {

	private int mMin;

	private int mMax;

	private IsRange(Context context,int min, int max, int errorMsg) {
		super(context,errorMsg);

		mMin = min;
		mMax = max;
	}

	public static Validation build(Context context,int min, int max, int errorMsg) {
		return new IsRange(context,min, max, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		// The message receives the minimum and maximum as its two format arguments.
		return mContext.getString(mErrorMsg, mMin, mMax);
	}

	@Override
	public boolean isValid(String input) {
		try {
			// Non-numeric, blank or out-of-int-range text throws NumberFormatException and falls
			// through to false. With bounds 1 and 10, "10" passes and "11" fails.
			int value = Integer.parseInt(input);

			return value >= mMin && value <= mMax;
		} catch (NumberFormatException e) {
		}

		return false;
	}
}
