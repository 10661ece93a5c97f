/*
 * Declares a page that carries only a localized XHTML description and no options, with no parent
 * and no visibility condition. DynamicDownloadPage names this class as its parent and reuses its
 * static condition factory, so that page is gated on the dynamic launch property holding the
 * string true.
 */
package com.fenreren.kf.microjvm.extension;

import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.extension.PagesResolver;
import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.XHTMLDescription;
import com.fenreren.microej.workbench.std.launch.ext.expr.BinaryExpression;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;
import com.fenreren.microej.workbench.std.launch.ext.expr.ScriptConfiguration;
import com.fenreren.microej.workbench.std.launch.ext.expr.StringConstant;

/**
 * {@link Page} that defines the feature configuration page
 */
public class FeaturePage implements Page {

	@Override
	public PageContent getContent() {
		// There are no options here; the page exists for its description and as the parent of the
		// dynamic download page.
		return null;
	}

	@Override
	public String getName() {
		return Messages.CategoryFeature;
	}

	@Override
	public Description getDescription() {
		return new XHTMLDescription(Messages.FeatureDescription);
	}

	@Override
	public Expression getVisibility() {
		return null;
	}

	@Override
	public String getParent() {
		return null;
	}

	@Override
	public void finalize(PagesResolver resolver) {
		// Nothing to do
	}

	/**
	 * A new expression object is built on each call, so callers such as
	 * DynamicDownloadPage.getVisibility never share one instance.
	 */
	public static Expression newIsDynamicDownloadCondition() {
		// operator 1: the "dynamic" property equals "true"
		return new BinaryExpression(1, new ScriptConfiguration(
				DynamicDownloadPage.PROPERTY_LAUNCH_DYNAMIC), new StringConstant("true")); //$NON-NLS-1$
	}

}
