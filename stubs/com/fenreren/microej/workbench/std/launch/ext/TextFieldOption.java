/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext;

import com.fenreren.microej.workbench.std.launch.ext.validator.OptionValidator;

/** Text field that stores what the user types into a launch property. */
public class TextFieldOption implements PageContent {

	public final StringLabel label;
	public final String property;
	public String initialValue;
	public Description description;
	public OptionValidator validator;

	public TextFieldOption(StringLabel label, String property) {
		this.label = label;
		this.property = property;
	}

	public void setInitialValue(String initialValue) {
		this.initialValue = initialValue;
	}

	public void setDescription(Description description) {
		this.description = description;
	}

	public void setOptionValidator(OptionValidator validator) {
		this.validator = validator;
	}
}
