/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext.expr;

import java.util.Map;

/** Whether the launch configuration runs the given VM. */
public record VMConfiguration(String vm) implements Expression {

	public static final String VMDefault = "default"; //$NON-NLS-1$

	@Override
	public Object evaluate(Map<String, String> properties, String launchVm) {
		return vm.equals(launchVm);
	}
}
