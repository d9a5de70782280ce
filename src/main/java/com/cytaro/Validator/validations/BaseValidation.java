package com.cytaro.Validator.validations;

import android.content.Context;

/**
 * Shared base for the checks in this package: it stores the Context and the string resource id
 * that subclasses turn into their error message.
 */
abstract class BaseValidation implements Validation {

	protected Context mContext;

	protected int mErrorMsg;

	protected BaseValidation(Context context, int errorMsg) {
		mContext = context;
		mErrorMsg = errorMsg;
	}

}
