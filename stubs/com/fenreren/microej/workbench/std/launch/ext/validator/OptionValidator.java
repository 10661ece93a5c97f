/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext.validator;

public interface OptionValidator {

	/** @return null when the value is fine, else the message to show */
	String validate(String value);
}
