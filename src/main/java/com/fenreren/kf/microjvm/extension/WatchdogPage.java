/*
 * Builds a watchdog configuration page: a checkbox bound to the enable-watchdog-support property,
 * followed by a labeled field for the maximum number of active watchdogs, which defaults to 4. Its
 * parent string and visibility expression are built the same way as in KernelPage, so both pages
 * sit under the same parent and share the same condition.
 */
package com.fenreren.kf.microjvm.extension;

import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.extension.PagesResolver;
import com.fenreren.microej.workbench.std.launch.ext.CheckBoxOption;
import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.Group;
import com.fenreren.microej.workbench.std.launch.ext.LabelGroup;
import com.fenreren.microej.workbench.std.launch.ext.LabelOption;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.StringLabel;
import com.fenreren.microej.workbench.std.launch.ext.TextFieldOption;
import com.fenreren.microej.workbench.std.launch.ext.XHTMLDescription;
import com.fenreren.microej.workbench.std.launch.ext.expr.BinaryExpression;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;
import com.fenreren.microej.workbench.std.launch.ext.expr.ScriptConfiguration;
import com.fenreren.microej.workbench.std.launch.ext.expr.StringConstant;
import com.fenreren.microej.workbench.std.launch.ext.expr.VMConfiguration;

/**
 * {@link Page} that defines the Watchdog configuration page
 */
public class WatchdogPage implements Page {

	/**
	 * Using watchdog in VM or not.
	 */
	public static final String PROPERTY_ENABLE_WATCHDOG_SUPPORT = "enable.watchdog.support"; //$NON-NLS-1$

	/**
	 * Watchdog handles number.
	 */
	public static final String PROPERTY_MAXIMUM_ACTIVE_WATCHDOGS = "maximum.active.watchdogs"; //$NON-NLS-1$

	/**
	 * Default maximum active watchdogs number
	 */
	public static final int DEFAULT_MAXIMUM_ACTIVE_WATCHDOGS = 4;

	/**
	 * Same key as KernelPage's private constant, but the two copies are independent, so changing
	 * one alone would make the pages' visibility diverge.
	 */
	private static final String PROPERTY_DEFAULT_LAUNCH = "default"; //$NON-NLS-1$

	@Override
	public PageContent getContent() {
		// The checkbox comes first, then the watchdog count group, in that array order.
		return new Group(new PageContent[] { getEnableWatchdogSupportGroup(), getWatchdogGroup() }, 1);
	}

	public PageContent getEnableWatchdogSupportGroup() {
		CheckBoxOption enableWatchdogSupport = new CheckBoxOption(new StringLabel(Messages.EnableWatchdogSupport),
				PROPERTY_ENABLE_WATCHDOG_SUPPORT);
		// Watchdog support starts enabled for a new launch configuration.
		enableWatchdogSupport.setInitialValue(true);
		return enableWatchdogSupport;
	}

	public PageContent getWatchdogGroup() {
		LabelOption labelNumberOfWatchdog = new LabelOption(Messages.WatchdogLabelNumberOfWatchdog);
		// The label is empty because the LabelOption before it carries the text, and the
		// LabelGroup below pairs the two using its 2.
		TextFieldOption textNumberOfWatchdog = new TextFieldOption(new StringLabel(""), //$NON-NLS-1$
				PROPERTY_MAXIMUM_ACTIVE_WATCHDOGS);
		// The field starts with the text "4" from DEFAULT_MAXIMUM_ACTIVE_WATCHDOGS; no validator
		// is attached, so any text is accepted here.
		textNumberOfWatchdog.setInitialValue(Integer.toString(DEFAULT_MAXIMUM_ACTIVE_WATCHDOGS));
		textNumberOfWatchdog.setDescription(new XHTMLDescription(Messages.WatchdogDescNumberOfWatchdog));

		return new LabelGroup(Messages.WatchdogLabelWatchdog, new PageContent[] { labelNumberOfWatchdog,
				textNumberOfWatchdog }, 2);
	}

	@Override
	public String getName() {
		return Messages.CategoryWatchdog;
	}

	@Override
	public Description getDescription() {
		return null;
	}

	@Override
	public Expression getVisibility() {
		return newIsDefaultEmbCondition();
	}

	/**
	 * Identical to KernelPage's builder, returning a new expression instance on each call.
	 */
	private Expression newIsDefaultEmbCondition() {
		// Visible for the default VM combined (operator 3) with the "default" launch property equal (operator 1) to "true"
		return new BinaryExpression(3,
				new VMConfiguration(VMConfiguration.VMDefault),
				new BinaryExpression(1,
						new ScriptConfiguration(PROPERTY_DEFAULT_LAUNCH),
						new StringConstant("true"))); //$NON-NLS-1$
	}

	@Override
	public String getParent() {
		// This literal fully qualified name is shared with KernelPage, so both pages are placed
		// under the same parent.
		return "com.fenreren.microjvm.extension.SOARPage"; //$NON-NLS-1$
	}

	@Override
	public void finalize(PagesResolver resolver) {
	}

}
