package com.cytaro.Validator.validations;

import android.content.Context;
import android.widget.EditText;

/**
 * Passes when the trimmed input equals the other EditText's text exactly as typed. That text is
 * read at validation time, not when the check is built.
 */
public class IsComparePasswordValidator extends BaseValidation {

	private EditText compareView;
	private IsComparePasswordValidator(Context context,EditText view, int errorMsg) {
		super(context, errorMsg);
		this.compareView=view;
	}

	public static Validation build(Context context,EditText view, int errorMsg) {
		return new IsComparePasswordValidator(context,view, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg,compareView);
	}

	@Override
	public boolean isValid(String input) {
		boolean result=false;
		// Only the input is trimmed, so "abc " matches a view holding "abc", but "abc" does not
		// match a view holding "abc ".
		if(input.trim().trim().equals(compareView.getText().toString())){
			result =true;
		}
		return result;
	}
	
}
