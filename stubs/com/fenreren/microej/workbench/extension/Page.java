/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.extension;

import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;

public interface Page {

	/** Class name of the parent page, or null for a top-level page. */
	String getParent();

	String getName();

	Description getDescription();

	PageContent getContent();

	/** Shown while this holds for the launch configuration; null: always. */
	Expression getVisibility();

	void finalize(PagesResolver resolver);
}
