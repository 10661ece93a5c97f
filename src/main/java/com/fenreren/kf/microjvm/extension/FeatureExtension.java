/*
 * Registers four configuration pages as one extension, building fresh instances on every call and
 * returning them in array order.
 */
package com.fenreren.kf.microjvm.extension;

import com.fenreren.microej.workbench.extension.Extension;
import com.fenreren.microej.workbench.extension.Page;

/**
 * {@link FeatureExtension} defines the pages
 */
public class FeatureExtension implements Extension {

	@Override
	public Page[] getPages() {
		return new Page[] { new KernelPage(),
							new WatchdogPage(),
							new FeaturePage(),
							new DynamicDownloadPage()
						  };
	}

}
