/*
 * Accepts a string only if it is exactly 9 or 11 digits and its numeric value is above zero; the
 * failure message is read from the stored context by resource id.
 */
package com.cytaro.Validator.validations;

import android.content.Context;

public class IsTeacherCodelLengthValidator extends BaseValidation{
    public static final String Length_PATTERN ="^\\d{9}(?:\\d{2})?$";

    private IsTeacherCodelLengthValidator(Context context, int errorMsg) {
        super(context, errorMsg);
    }


    public static Validation build(Context context, int errorMsg){
        return new IsTeacherCodelLengthValidator(context, errorMsg);
    }


    @Override
    public String getErrorMessage() {
        return mContext.getString(mErrorMsg);
    }



    @Override
    public boolean isValid(String value) {
        // Both tests must pass: "000000000" fits the pattern but parses to 0 and fails, while
        // "12345678901" passes. The pattern runs first, so parseDouble only ever sees digits. A
        // null value throws here.
        return value.matches(Length_PATTERN) && (Double.parseDouble(value) > 0);
    }

}
