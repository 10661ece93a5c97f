/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext.validator;

import java.io.File;

public class FileOptionValidator implements OptionValidator {

	private final String errorMessage;
	private final boolean mustExist;
	private final boolean directory;

	public FileOptionValidator(String errorMessage, boolean mustExist, boolean directory) {
		this.errorMessage = errorMessage;
		this.mustExist = mustExist;
		this.directory = directory;
	}

	@Override
	public String validate(String value) {
		File file = new File(value == null ? "" : value); //$NON-NLS-1$
		if (!file.exists()) {
			return mustExist ? errorMessage : null;
		}
		return file.isDirectory() == directory ? null : errorMessage;
	}
}
