package com.cytaro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's toasts have no view. On a device running this app (target SDK 28) a text toast
 * has its text in the first child of its view, which Form.showErrorMessage styles: give it one
 * (the text itself stays with the shadow).
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

    private View textView;

    @Implementation
    @Override
    protected View getView() {
        if (super.getView() != null) {
            return super.getView();
        }
        if (textView == null) {
            LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
            TextView text = new TextView(RuntimeEnvironment.getApplication());
            layout.addView(text);
            textView = layout;
        }
        return textView;
    }
}
