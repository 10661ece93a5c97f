/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext.validator;

public class NotEmptyTextOptionValidator implements OptionValidator {

	private final String fieldLabel;

	public NotEmptyTextOptionValidator(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	@Override
	public String validate(String value) {
		return value == null || value.isEmpty() ? fieldLabel + " must not be empty" : null; //$NON-NLS-1$
	}
}
