/*
 * Checked exception whose four constructors pass a message, a cause, both or neither straight to
 * Exception.
 */
package com.cytaro.Validator;

/**
 * Exception used when there are problems with the validation.
 *
 */
public class ValidatorException extends Exception {

	/**
	 * A fixed serial version keeps serialized instances readable as long as the class layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	public ValidatorException() {
        super();
    }

    public ValidatorException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidatorException(String message) {
        super(message);
    }

    public ValidatorException(Throwable cause) {
        super(cause);
    }
}
