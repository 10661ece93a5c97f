/*
 * Builds a kernel configuration page with three stacked sections: a checkbox enabling the feature
 * API check, a thread-limit field, and three fields for installed features (count, text size,
 * static data size). Each option binds to a launch property key declared here, and numeric
 * defaults are stored as decimal strings through Integer.toString. The page sits under a parent
 * page named by a fixed class-name string, and its visibility comes from the expression built by
 * newIsDefaultEmbCondition.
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
 * {@link Page} that defines the Kernel configuration page
 */
public class KernelPage implements Page {

	/**
	 * Check APIs enablement.
	 */
	public static final String PROPERTY_ENABLE_FEATURE_APIS_CHECK = "apis.check.enable"; //$NON-NLS-1$

	/**
	 * Property storing the KF maximum features threads number
	 */
	public static final String PROPERTY_MAXIMUM_FEATURE_THREADS = "core.memory.feature.max.threads"; //$NON-NLS-1$

	/**
	 * Property storing the KF maximum installed features number
	 */
	public static final String PROPERTY_MAXIMUM_INSTALLED_FEATURES = "core.memory.installed.features.max"; //$NON-NLS-1$

	/**
	 * Property storing the KF installed features text size
	 */
	public static final String PROPERTY_INSTALLED_FEATURES_TEXT_SIZE = "core.memory.installed.features.text.size"; //$NON-NLS-1$

	/**
	 * Property storing the KF installed features static data size
	 */
	public static final String PROPERTY_INSTALLED_FEATURES_BSS_SIZE = "core.memory.installed.features.bss.size"; //$NON-NLS-1$

	/**
	 * Default maximum features threads number
	 */
	public static final int DEFAULT_MAXIMUM_FEATURE_THREADS = 5;

	/**
	 * Default KF maximum Features number
	 */
	public static final int DEFAULT_MAXIMUM_INSTALLED_FEATURES = 0;

	/**
	 * Default KF installed features text size
	 */
	public static final int DEFAULT_INSTALLED_FEATURES_TEXT_SIZE = 0;

	/**
	 * Default KF installed features static data size
	 */
	public static final int DEFAULT_INSTALLED_FEATURES_BSS_SIZE = 0;

	/**
	 * Launch property read by the visibility expression. WatchdogPage keeps its own private copy
	 * of this key, so changing one alone would make the two pages' visibility diverge.
	 */
	private static final String PROPERTY_DEFAULT_LAUNCH = "default"; //$NON-NLS-1$

	@Override
	public PageContent getContent() {
		// Sections are returned in array order: kernel check, thread limit, installed features.
		// Each getter builds new option objects on every call.
		return new Group(new PageContent[] {
				 getKernelGroup(),
				 getMemoryGroup(),
				 getInstalledFeaturesGroup() }, 1);
	}

	public PageContent getKernelGroup() {
		CheckBoxOption apisCheckEnable = new CheckBoxOption(new StringLabel(Messages.CheckBoxLabelCheckAPIs), PROPERTY_ENABLE_FEATURE_APIS_CHECK);
		// Checked by default, so a new launch configuration has the API check enabled unless the
		// user clears it.
		apisCheckEnable.setInitialValue(true);
		return apisCheckEnable;
	}

	public PageContent getMemoryGroup() {
		LabelOption labelNumberOfThreads = new LabelOption(Messages.ThreadLabelNumberOfThreads);
		// The field's own label is empty because the preceding LabelOption supplies the text for
		// this pair.
		TextFieldOption textNumberOfThreads = new TextFieldOption(new StringLabel(""), PROPERTY_MAXIMUM_FEATURE_THREADS); //$NON-NLS-1$
		// The initial value is the text "5", taken from DEFAULT_MAXIMUM_FEATURE_THREADS; no
		// validator is attached to this field.
		textNumberOfThreads.setInitialValue(Integer.toString(DEFAULT_MAXIMUM_FEATURE_THREADS));
		textNumberOfThreads.setDescription(new XHTMLDescription(Messages.ThreadDescThreads));

		// The 2 matches the label and field pairing of the array, so adding an option here means
		// adding both a label and a field to keep the pairs aligned.
		return new LabelGroup(Messages.ThreadLabelThreads,
				new PageContent[] {
						labelNumberOfThreads,
						textNumberOfThreads
						}, 2);

	}

	public PageContent getInstalledFeaturesGroup() {
		LabelOption labelNumberOfInstalledFeatures = new LabelOption(Messages.InstalledFeaturesLabelMaxInstalled);
		TextFieldOption textNumberOfInstalledFeatures = new TextFieldOption(new StringLabel(""), PROPERTY_MAXIMUM_INSTALLED_FEATURES); //$NON-NLS-1$
		// All three installed-feature defaults are 0, so each of these fields starts with the text
		// "0".
		textNumberOfInstalledFeatures.setInitialValue(Integer.toString(DEFAULT_MAXIMUM_INSTALLED_FEATURES));
		textNumberOfInstalledFeatures.setDescription(new XHTMLDescription(Messages.InstalledFeaturesDescMaxInstalled));

		LabelOption labelSizeOfInstalledFeaturesText = new LabelOption(Messages.InstalledFeaturesLabelTextSize);
		TextFieldOption textSizeOfInstalledFeaturesText = new TextFieldOption(new StringLabel(""), PROPERTY_INSTALLED_FEATURES_TEXT_SIZE); //$NON-NLS-1$
		textSizeOfInstalledFeaturesText.setInitialValue(Integer.toString(DEFAULT_INSTALLED_FEATURES_TEXT_SIZE));
		textSizeOfInstalledFeaturesText.setDescription(new XHTMLDescription(Messages.InstalledFeaturesDescTextSize));

		LabelOption labelSizeOfInstalledFeaturesBss = new LabelOption(Messages.InstalledFeaturesLabelBssSize);
		TextFieldOption textSizeOfInstalledFeaturesBss = new TextFieldOption(new StringLabel(""), PROPERTY_INSTALLED_FEATURES_BSS_SIZE); //$NON-NLS-1$
		textSizeOfInstalledFeaturesBss.setInitialValue(Integer.toString(DEFAULT_INSTALLED_FEATURES_BSS_SIZE));
		textSizeOfInstalledFeaturesBss.setDescription(new XHTMLDescription(Messages.InstalledFeaturesDescBssSize));

		// Six entries forming three label and field pairs, in the order count, text size, static
		// data size.
		return new LabelGroup(Messages.InstalledFeaturesLabel,
				new PageContent[] {
						labelNumberOfInstalledFeatures,
						textNumberOfInstalledFeatures,
						labelSizeOfInstalledFeaturesText,
						textSizeOfInstalledFeaturesText,
						labelSizeOfInstalledFeaturesBss,
						textSizeOfInstalledFeaturesBss
						}, 2);
	}

	@Override
	public String getName() {
		return Messages.CategoryKernel;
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
	 * WatchdogPage has an identical copy of this builder, so the two pages share a visibility rule
	 * only while both copies stay in sync.
	 */
	private Expression newIsDefaultEmbCondition() {
		// Visible for the default VM combined (operator 3) with the "default" launch property equal (operator 1) to "true"
		return new BinaryExpression(3,
				new VMConfiguration(VMConfiguration.VMDefault),
				new BinaryExpression(1,
						new ScriptConfiguration(
								PROPERTY_DEFAULT_LAUNCH),
						new StringConstant("true"))); //$NON-NLS-1$
	}

	@Override
	public String getParent() {
		// The parent is given as a literal string rather than a class reference, so it must match
		// that page's fully qualified name exactly.
		return "com.fenreren.microjvm.extension.SOARPage"; //$NON-NLS-1$
	}

	/**
	 * Nothing to resolve, since the page holds no instance state.
	 */
	@Override
	public void finalize(PagesResolver resolver) {
	}

}
