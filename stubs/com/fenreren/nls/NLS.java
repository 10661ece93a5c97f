/* Replacement for the workbench's NLS helper: hands on to Eclipse's NLS, which does the same work. */
package com.fenreren.nls;

public class NLS {

	/** Fills the public static String fields of clazz from the properties bundle bundleName. */
	public static void initializeMessages(String bundleName, Class<?> clazz) {
		org.eclipse.osgi.util.NLS.initializeMessages(bundleName, clazz);
	}
}
