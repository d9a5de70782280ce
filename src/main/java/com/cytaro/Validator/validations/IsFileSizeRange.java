/*
 * Ignores its input and compares the stored size mMax against a limit held in Utilities. The limit
 * is chosen by the type code in mMin, as the class comment lists, and any other type code fails.
 */
package com.cytaro.Validator.validations;

import android.content.Context;

import com.cytaro.utilities.Utilities;

/**
 * min selects the file type, max is the size checked against its limit:

1-image
2-video
3-other files

 * */
public class IsFileSizeRange extends BaseValidation {

	private int mMin;

	private int mMax;

	private IsFileSizeRange(Context context,int min, int max, int errorMsg) {
		super(context,errorMsg);

		mMin = min;
		mMax = max;
	}

	public static Validation build(Context context,int min, int max, int errorMsg) {
		return new IsFileSizeRange(context,min, max, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		// The message is formatted with the type code and the size as its two arguments.
		return mContext.getString(mErrorMsg, mMin, mMax);
	}

	@Override
	public boolean isValid(String input) {
		try {
			// Example: with mMin 2 and mMax 50, the check passes when Utilities.VideoSize is at
			// least 50.
			if(mMin==1){
				return mMax <= Utilities.ImageSize;
			}else if(mMin==2){
				return mMax <= Utilities.VideoSize;
			}else if(mMin==3){
				return mMax <= Utilities.OtherFileSize;
			}
			
		} catch (NumberFormatException e) {
		}

		return false;
	}
}
