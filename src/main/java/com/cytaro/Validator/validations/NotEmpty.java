/*
 * Rejects a null or zero-length string; the failure message is read from the stored context by
 * resource id.
 */
package com.cytaro.Validator.validations;

import android.content.Context;
import android.text.TextUtils;

public class NotEmpty extends BaseValidation {

	public static Validation build(Context context, int errorMsg) {
		return new NotEmpty(context, errorMsg);
	}

	private NotEmpty(Context context, int errorMsg) {
		super(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String value) {
		// TextUtils.isEmpty is true for null or "", so both fail, but " " passes because nothing
		// is trimmed.
		return !TextUtils.isEmpty(value);
	}
}
