/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext.expr;

import java.util.Map;

public interface Expression {

	/**
	 * Value for a launch configuration: the properties that the user set, and the VM it runs.
	 */
	Object evaluate(Map<String, String> properties, String vm);
}
