/*
 * Checked exception that carries the failing check's message and its EditText, so Form can focus
 * that view and select its text.
 */
package com.cytaro.Validator;

import android.widget.EditText;

@SuppressWarnings("serial")
public class FieldValidationException extends Exception {

	private EditText mTextView;

	public FieldValidationException(String string, EditText textView) {
		super(string);

		this.mTextView = textView;
	}

	public EditText getTextView() {
		return mTextView;
	}

}
