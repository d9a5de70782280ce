package com.cytaro.Validator.validations;

import android.content.Context;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Passes only when the other view's date is strictly earlier than the input date. Both are parsed
 * as day/month/year separated by slashes.
 */
public class IsDateCompareValidator extends BaseValidation {

	private EditText compareView;
	private IsDateCompareValidator(Context context,EditText view, int errorMsg) {
		super(context, errorMsg);
		this.compareView=view;
	}
	public static Validation build(Context context,EditText view, int errorMsg) {
		return new IsDateCompareValidator(context,view, errorMsg);
	}
	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg,compareView);
	}
	@Override
	public boolean isValid(String input) {
		boolean result=false;
		// A new formatter is built on every call, so no SimpleDateFormat instance is shared
		// between calls.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
		try {
			// Equal dates fail because before is strict. Text that cannot be parsed is caught
			// below and leaves the result false.
			if(simpleDateFormat.parse(compareView.getText().toString()).before(simpleDateFormat.parse(input)) ||
					simpleDateFormat.parse(compareView.getText().toString()).before(simpleDateFormat.parse(input))){
				result =true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Parses dateString with inputPattern and writes it back out with outputPattern, for example
	 * from dd/MM/yyyy to yyyy-MM-dd. A ParseException from the parse step reaches the caller.
	 */
	public static String formatDate(String dateString, String inputPattern, String outputPattern)
	        throws ParseException {

	    SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
	    Date date = inputFormat.parse(dateString);

	    SimpleDateFormat outputFormat  = new SimpleDateFormat(outputPattern);
	    String str = outputFormat.format(date);

	    return str;

	}

}
