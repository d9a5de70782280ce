/*
 * Static helpers that show or hide the soft keyboard through the system InputMethodManager. Each
 * does nothing if the service lookup returns null.
 */
package com.cytaro.Validator;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class FormUtils {
	
	public static void showKeyboard(Context ctx, TextView textView){
		InputMethodManager keyboard = (InputMethodManager)
		        ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (keyboard != null) {
		    // Flag 0 requests the keyboard with no extra show options.
		    keyboard.showSoftInput(textView, 0);
		}
	}
	
	public static void hideKeyboard(Context ctx, TextView textView){
		InputMethodManager keyboard = (InputMethodManager)
		        ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (keyboard != null) {
		    // The view is used only for its window token, so hiding targets that view's window.
		    keyboard.hideSoftInputFromWindow(textView.getWindowToken(), 0);
		}
	}
}
