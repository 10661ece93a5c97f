/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext;

/** Lays out its children in the given number of columns. */
public class Group implements PageContent {

	public final PageContent[] children;
	public final int columns;

	public Group(PageContent[] children, int columns) {
		this.children = children;
		this.columns = columns;
	}
}
