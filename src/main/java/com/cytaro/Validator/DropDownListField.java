/*
 * Holds one spinner and an ordered list of checks that run against the text of its selected item.
 * validate adds a check and returns the same instance, so calls can be chained. isValid runs the
 * checks in that order. At the first failure it styles the message, sets it as the error of the
 * spinner's selected view and throws, so a caller such as DropDownForm sees either true or the
 * exception.
 */
package com.cytaro.Validator;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytaro.Validator.validations.Validation;

import java.util.LinkedList;
import java.util.List;

public class DropDownListField {

	private Spinner mTextView;

	/**
	 * LinkedList keeps insertion order, which decides whose message is shown when several checks
	 * would fail.
	 */
	private List<Validation> mValidations = new LinkedList<Validation>();

	private DropDownListField(Spinner textView) {
		this.mTextView = textView;
	}

	public static DropDownListField using(Spinner textView) {
		return new DropDownListField(textView);
	}

	public DropDownListField validate(Validation validation) {
		this.mValidations.add(validation);

		return this;
	}

	public Spinner getTextView() {
		return mTextView;
	}

	public boolean isValid() throws DropDownListFieldValidationException {
		for (Validation validation : mValidations) {
			// Checks see the toString of the selected item, not the text of any view.
			if (!validation.isValid(mTextView.getSelectedItem().toString())) {
				String s = validation.getErrorMessage();
				
				// The error is set on the currently selected view, which must be a TextView, not
				// on the spinner itself.
				TextView textView = (TextView)mTextView.getSelectedView();

				ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
				
				 SpannableStringBuilder ssbuilder = new SpannableStringBuilder(s);
				 // The red and bold spans cover the whole message, from index 0 to its length.
				 ssbuilder.setSpan(fgcspan, 0, s.length(), 0);
				 ssbuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), 0);

			    // 0 means no size span for other densities
			    float proportion = 0f;
			    
			    int densityDpi = mTextView.getResources().getDisplayMetrics().densityDpi;

			    // Example: an hdpi screen reports 240 dpi, so proportion becomes 1.2 and the
			    // message is drawn at 120% size. An xxhdpi or denser screen keeps 0 and gets no
			    // size span.
			    if (densityDpi == DisplayMetrics.DENSITY_LOW) {
			       proportion = 1.4f; // ldpi screen (density == 0.75)
			    } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
			       proportion = 1.4f; // mdpi screen (density == 1.0)
			    } else if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
			       proportion = 1.2f; // hdpi screen (density == 1.5)
			    } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
			       proportion = 1.2f; // xhdpi screen (density == 2.0)
			    }
			    
			    if (proportion != 0f) {
			    	ssbuilder.setSpan(new RelativeSizeSpan(proportion), 0, s.length(), 0);
			    }
				// A passing check never clears an error set by an earlier run.
				textView.setError(ssbuilder);
				
				throw new DropDownListFieldValidationException(s, mTextView);
			}

		}

		return true;
	}
}
