/*
 * Validates a group of spinner fields and reports the first failure to the user. isValid checks
 * the fields in the order they were added. Each field either returns true or throws, so the first
 * failing field ends the walk. Its spinner then gets focus, the soft keyboard opens and a large
 * toast shows the message.
 */
package com.cytaro.Validator;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class DropDownForm {

	private Activity mActivity;

	private List<DropDownListField> mFields = new ArrayList<DropDownListField>();

	public DropDownForm(Activity activity) {
		this.mActivity = activity;
	}

	public void addField(DropDownListField field) {
		this.mFields.add(field);
	}

	public void removeField(DropDownListField field) {
		this.mFields.remove(field);
	}

	/**
	 * With no fields added, the result stays true.
	 */
	public boolean isValid() {
		boolean result = true;

		try {

			for (DropDownListField field : mFields) {
				// field.isValid never returns false, so &= only keeps true. A failure arrives as
				// the exception below, and later fields are not checked.
				result &= field.isValid();

			}
		} catch (DropDownListFieldValidationException e) {
			result = false;

			Spinner textView = e.getTextView();
			textView.requestFocus();

			// The selected view is cast to TextView, so the spinner's item layout must produce a
			// TextView.
			TextView view = (TextView)textView.getSelectedView();
			FormUtils.showKeyboard(mActivity, view);
			showErrorMessage(e.getMessage());
		}
		return result;
	}

	protected void showErrorMessage(String message) {
		Toast toast = Toast.makeText(mActivity, message, Toast.LENGTH_LONG);
		ViewGroup group = (ViewGroup) toast.getView();
		   // setTextSize(float) works in scaled pixels, so the message is 25sp on every screen.
		   TextView messageTextView = (TextView) group.getChildAt(0);
		   messageTextView.setTextSize(25);
		   toast.show();
	}
}
