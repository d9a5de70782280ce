/*
 * Groups EditText fields so an Activity can validate them together. isValid checks the fields in
 * insertion order and stops at the first one that throws. That field is focused, its text is fully
 * selected, and its message appears in a long toast with enlarged text. removeField and ClearField
 * reset the error markers shown on the views.
 */
package com.cytaro.Validator;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Form {

	private Activity mActivity;

	private List<Field> mFields = new ArrayList<Field>();

	public Form(Activity activity) {
		this.mActivity = activity;
	}

	public void addField(Field field) {
		this.mFields.add(field);
	}

	public void removeField(Field field) {
		// The error is cleared before removal because no later validation will reset this view.
		field.getTextView().setError(null);
		this.mFields.remove(field);
	}

	/**
	 * Clears the errors on all fields but keeps every field registered.
	 */
	public void ClearField() {
		for (Field field : mFields) {
			field.getTextView().setError(null);
		}

	}

	public boolean isValid() {
		boolean result = true;

		try {

			for (Field field : mFields) {
				result &= field.isValid();

			}
		} catch (FieldValidationException e) {
			result = false;

			EditText textView = e.getTextView();
			textView.requestFocus();
			// Selecting all the text lets the user replace the rejected value by typing over it.
			textView.selectAll();
			showErrorMessage(e.getMessage());
		}
		return result;
	}

	protected void showErrorMessage(String message) {
		Toast toast = Toast.makeText(mActivity, message, Toast.LENGTH_LONG);
		ViewGroup group = (ViewGroup) toast.getView();
		   TextView messageTextView = (TextView) group.getChildAt(0);
		   messageTextView.setTextSize(25);
		   toast.show();
	}
}
