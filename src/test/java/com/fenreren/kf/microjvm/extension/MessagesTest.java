/*
 * Checks through reflection that each public field of Messages holds a non-null text that the
 * bundle lookup did not mark as missing.
 */
package com.fenreren.kf.microjvm.extension;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class MessagesTest {

	@Test
	void everyFieldHoldsATextFromTheBundle() throws IllegalAccessException {
		for (Field field : Messages.class.getFields()) {
			String text = (String) field.get(null);
			assertNotNull(text, field.getName());
			assertFalse(text.startsWith("NLS missing message"), text);
		}
	}
}
