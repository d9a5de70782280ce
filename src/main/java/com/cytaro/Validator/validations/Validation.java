/*
 * Contract shared by the validators: check a string, then supply its failure message.
 */
package com.cytaro.Validator.validations;

public interface Validation {
	public boolean isValid(String value);
	public String getErrorMessage();
}
