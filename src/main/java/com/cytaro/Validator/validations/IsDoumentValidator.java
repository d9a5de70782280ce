package com.cytaro.Validator.validations;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accepts a whole string of non-whitespace characters that ends in .txt, .doc, .docx or .pdf. The
 * extension is matched without regard to case.
 */
public class IsDoumentValidator extends BaseValidation {

	/**
	 * Examples: "a.PDF" passes, "my file.pdf" fails because of the space, and ".pdf" fails because
	 * at least one character must come before the dot.
	 */
	private static final String IMAGE_PATTERN = 
			"([^\\s]+(\\.(?i)(txt|doc|docx|pdf))$)";

	private IsDoumentValidator(Context context,int errorMsg) {
		super(context,errorMsg);
	}

	public static Validation build(Context context,int errorMsg) {
		return new IsDoumentValidator(context,errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		boolean result=false;
		Pattern pattern = Pattern.compile(IMAGE_PATTERN);
		// Match the given string with the pattern
		Matcher m = pattern.matcher(input);
		if(m.matches()){
			result=true;
		}
		return result;

	}

}
