package com.fenreren.kf.microjvm.extension;

import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.extension.PagesResolver;
import com.fenreren.microej.workbench.std.launch.ext.BrowseOption;
import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.LabelGroup;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.StringLabel;
import com.fenreren.microej.workbench.std.launch.ext.TextFieldOption;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;
import com.fenreren.microej.workbench.std.launch.ext.validator.FileOptionValidator;
import com.fenreren.microej.workbench.std.launch.ext.validator.NotEmptyTextOptionValidator;

/**
 * {@link Page} that defines the dynamic download configuration page
 */
public class DynamicDownloadPage implements Page {

	/*
	 * Properties
	 */
	/**
	 * Name of the property used to activate the build of a downloadable feature
	 */
	public static final String PROPERTY_LAUNCH_DYNAMIC = "dynamic"; //$NON-NLS-1$

	/**
	 * Name of the property storing the Kernel image
	 */
	public static final String PROPERTY_KERNEL_IMAGE = "kernel.filename"; //$NON-NLS-1$

	/**
	 * Name of the property storing the output feature base name
	 */
	public static final String PROPERTY_FEATURE_OUTPUT_BASENAME = "feature.output.basename"; //$NON-NLS-1$

	/**
	 * Initial value of the feature name field. It is non-empty, so the field is filled before the
	 * user types anything.
	 */
	public static final String FEATURE_OUTPUT_NAME_DEFAULT = "application"; //$NON-NLS-1$

	@Override
	public String getParent() {
		// Nests this page under FeaturePage. Using the class literal keeps the parent link correct
		// if FeaturePage is renamed.
		return FeaturePage.class.getName();
	}

	@Override
	public String getName() {
		return Messages.CategoryDynamic;
	}

	@Override
	public Description getDescription() {
		return null;
	}

	@Override
	public PageContent getContent() {
		// Feature name
		TextFieldOption featureNameTextField = new TextFieldOption(new StringLabel(Messages.TextFieldLabelFeatureName),
				PROPERTY_FEATURE_OUTPUT_BASENAME);
		// Starts the field at FEATURE_OUTPUT_NAME_DEFAULT rather than empty, because the field
		// also gets a not-empty validator.
		featureNameTextField.setInitialValue(FEATURE_OUTPUT_NAME_DEFAULT);
		featureNameTextField.setOptionValidator(new NotEmptyTextOptionValidator(Messages.TextFieldLabelFeatureName));

		// Browse for Kernel
		BrowseOption browseOptionKernelImage = new BrowseOption(new StringLabel(Messages.BrowseKernelImage),
				PROPERTY_KERNEL_IMAGE, Messages.BrowseLabelKernelImage, Messages.BrowseTitleKernelImage,
				new String[] { "*" }); //$NON-NLS-1$
		browseOptionKernelImage
				.setOptionValidator(new FileOptionValidator(Messages.InvalidKernelImageFile, true, false));

		// The array order fixes the on-screen order: the feature name first, then the Kernel image
		// browser.
		return new LabelGroup(Messages.LabelGroupDynamicDownload, new PageContent[] {
					featureNameTextField, browseOptionKernelImage }, 1);
	}

	@Override
	public void finalize(PagesResolver resolver) {
		// Do nothing
	}

	@Override
	public Expression getVisibility() {
		// Same condition FeaturePage hands out, so the page appears only while the "dynamic"
		// property is "true".
		return FeaturePage.newIsDynamicDownloadCondition();
	}
}
