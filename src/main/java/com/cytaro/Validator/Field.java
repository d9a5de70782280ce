/*
 * Binds one EditText to an ordered list of checks and runs them against its current text. validate
 * adds a check and returns the same instance for chaining. isValid clears the error after each
 * passing check. At the first failing check it sets a red bold error on the view and throws
 * FieldValidationException, so Form only ever sees true or the exception.
 */
package com.cytaro.Validator;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.widget.EditText;

import com.cytaro.Validator.validations.Validation;

import java.util.LinkedList;
import java.util.List;

public class Field {

	private EditText mTextView;

	private List<Validation> mValidations = new LinkedList<Validation>();

	private Field(EditText textView) {
		this.mTextView = textView;
	}

	public static Field using(EditText textView) {
		return new Field(textView);
	}

	public Field validate(Validation validation) {
		this.mValidations.add(validation);

		return this;
	}

	public EditText getTextView() {
		return mTextView;
	}

	public boolean isValid() throws FieldValidationException {
		for (Validation validation : mValidations) {
			// The text is read untrimmed for each check, and each check decides for itself whether
			// to trim.
			if (!validation.isValid(mTextView.getText().toString())) {
				String s = validation.getErrorMessage();
				
				ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);

				 SpannableStringBuilder ssbuilder = new SpannableStringBuilder(s);
				 ssbuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), 0);

			    // 0 means no size span for other densities
			    float proportion = 0f;
			    
			    int densityDpi = mTextView.getResources().getDisplayMetrics().densityDpi;

			    // Example: at 160 dpi (mdpi) the message gets a 1.4 size span. An unlisted density
			    // such as 480 leaves proportion at 0, and the text is not scaled.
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
				ssbuilder.setSpan(fgcspan, 0, s.length(), 0);
				mTextView.setError(ssbuilder);
				
				throw new FieldValidationException(s, mTextView);
			}else{
				// Clearing here means a field that failed before and now passes loses its old
				// error as soon as its checks run.
				mTextView.setError(null);
			}

		}

		// Reached only when every check passed or none were added.
		return true;
	}
}
