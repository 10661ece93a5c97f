/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext;

/** Check box that stores "true" or "false" into a launch property. */
public class CheckBoxOption implements PageContent {

	public final StringLabel label;
	public final String property;
	public boolean initialValue;

	public CheckBoxOption(StringLabel label, String property) {
		this.label = label;
		this.property = property;
	}

	public void setInitialValue(boolean initialValue) {
		this.initialValue = initialValue;
	}
}
