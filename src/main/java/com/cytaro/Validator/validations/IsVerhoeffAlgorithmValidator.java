/*
 * Passes a trimmed string to VerhoeffAlgorithm.validateVerhoeff and returns its verdict; the
 * failure message is read from the stored context by resource id.
 */
package com.cytaro.Validator.validations;

import android.content.Context;

import com.cytaro.utilities.VerhoeffAlgorithm;

public class IsVerhoeffAlgorithmValidator extends BaseValidation{


    private IsVerhoeffAlgorithmValidator(Context context, int errorMsg) {
        super(context, errorMsg);
    }


    public static Validation build(Context context, int errorMsg){
        return new IsVerhoeffAlgorithmValidator(context, errorMsg);
    }


    @Override
    public String getErrorMessage() {
        return mContext.getString(mErrorMsg);
    }

    @Override
    public boolean isValid(String value) {
        boolean isValid=false;
        // Trimming first means leading or trailing spaces never reach the check, so " 1234 " is
        // judged as "1234". A null value throws here.
        isValid = VerhoeffAlgorithm.validateVerhoeff(value.trim());
        return isValid;
    }

}
