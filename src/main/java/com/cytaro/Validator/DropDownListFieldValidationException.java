/*
 * Checked exception that carries a failed check's message and the spinner it came from, so the
 * catcher can focus that spinner.
 */
package com.cytaro.Validator;

import android.widget.Spinner;

@SuppressWarnings("serial")
public class DropDownListFieldValidationException extends Exception {

	private Spinner mTextView;

	public DropDownListFieldValidationException(String string, Spinner textView) {
		super(string);

		this.mTextView = textView;
	}

	public Spinner getTextView() {
		return mTextView;
	}

}
