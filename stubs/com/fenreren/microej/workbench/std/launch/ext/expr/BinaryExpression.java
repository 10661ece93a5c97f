/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext.expr;

import java.util.Map;
import java.util.Objects;

/** Operator 1: both sides are equal; operator 3: both sides hold. */
public record BinaryExpression(int operator, Expression left, Expression right) implements Expression {

	@Override
	public Object evaluate(Map<String, String> properties, String vm) {
		Object leftValue = left.evaluate(properties, vm);
		Object rightValue = right.evaluate(properties, vm);
		return switch (operator) {
		case 1 -> Objects.equals(leftValue, rightValue);
		case 3 -> Boolean.TRUE.equals(leftValue) && Boolean.TRUE.equals(rightValue);
		default -> throw new IllegalArgumentException("Unknown operator " + operator);
		};
	}
}
