/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext.expr;

import java.util.Map;

public record StringConstant(String text) implements Expression {

	@Override
	public Object evaluate(Map<String, String> properties, String vm) {
		return text;
	}
}
