/*
 * Accepts a string as a video file name when it is a run of non-whitespace characters ending in
 * .avi, .mp4 or .3gp; the failure message is read from the stored context by resource id.
 */
package com.cytaro.Validator.validations;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IsVedioValidator extends BaseValidation {
    private static final String IMAGE_PATTERN = "([^\\s]+(\\.(?i)(avi|mp4|3gp))$)";

    private IsVedioValidator(Context context, int errorMsg){
        super(context, errorMsg);
    }

    public static Validation build(Context context, int errorMsg){
        return new IsVedioValidator(context, errorMsg);
    }

    @Override
    public String getErrorMessage() {
        return  mContext.getString(mErrorMsg);
    }

    @Override
    public boolean isValid(String value) {
          // The (?i) flag makes only the extension case-insensitive, so "clip.MP4" matches. Any
          // whitespace fails the whole name, so "my clip.mp4" is rejected, and matches() requires
          // the entire string to fit.
          Pattern pattern = Pattern.compile(IMAGE_PATTERN);
          Matcher matcher = pattern.matcher(value);
          if (matcher.matches()){
            return true;
        }
        return false;
    }

}
