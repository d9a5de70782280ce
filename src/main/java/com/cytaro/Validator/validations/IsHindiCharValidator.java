package com.cytaro.Validator.validations;

import android.content.Context;

public class IsHindiCharValidator extends BaseValidation {

	private IsHindiCharValidator(Context context, int errorMsg) {
		super(context, errorMsg);

	}

	public static Validation build(Context context, int errorMsg) {
		return new IsHindiCharValidator(context, errorMsg);
	}

	@Override
	public String getErrorMessage() {
		return mContext.getString(mErrorMsg);
	}

	@Override
	public boolean isValid(String input) {
		boolean result = false;
	 // Only a chkUnicode result of 1 passes, so blank input (0) and errors (-1) fail.
	 int codeValue = chkUnicode(input.trim());
	 
	   if(codeValue==1){
		   result =true;
	   }
		return result;
	}

	/**
	 * Returns 1 if the last UTF-8 byte is non-ASCII, 0 if an ASCII character other than
	 * space or dot is found in a string longer than two characters (or the string is blank),
	 * -1 otherwise or on error.
	 */
	public static int chkUnicode(String strNameToCheck) {
	    try {
	        if (!strNameToCheck.trim().isEmpty()) {
	            byte[] bStrCheck = strNameToCheck.getBytes("UTF8");
	            int count = 0;
	            for (byte tmpB : bStrCheck) {
	                // Masking with 0xFF maps signed bytes to 0-255, so multi-byte UTF-8 bytes
	                // compare above 127.
	                Short s = (short) (tmpB & 0xFF);
	                short sVal = s.shortValue();

	                // In strings longer than two characters, any ASCII byte except space (32) or
	                // dot (46) returns 0 at once.
	                if ((sVal >= 0 && sVal <= 127)
	                        && ((strNameToCheck.length() > 2) && (sVal != 32) && (sVal != 46))) {
	                    return 0;
	                }
	                // count reflects only the last byte, and a multi-byte character always ends in
	                // a byte above 127.
	                count = ((sVal > 127) && (sVal <= 255)) ? 1 : -1;
	            }
	            return count;
	        } else {
	            return 0;
	        }
	    } catch (Exception ex) {
	        return -1;
	    }
	}
	
}
