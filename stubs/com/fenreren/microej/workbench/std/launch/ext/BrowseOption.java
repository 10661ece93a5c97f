/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext;

/** Text field with a button that opens a file dialog. */
public class BrowseOption extends TextFieldOption {

	public final String browseLabel;
	public final String title;
	public final String[] filters;

	public BrowseOption(StringLabel label, String property, String browseLabel, String title, String[] filters) {
		super(label, property);
		this.browseLabel = browseLabel;
		this.title = title;
		this.filters = filters;
	}
}
