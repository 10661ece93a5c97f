/*
 * Holds the localized UI strings used by the kernel, feature, dynamic download and watchdog pages
 * as public static fields. The static block runs Eclipse NLS initialization once, when the class
 * is first loaded. It fills each field from the properties bundle named after this class, matching
 * field names to keys.
 */
package com.fenreren.kf.microjvm.extension;

import org.eclipse.osgi.util.NLS;

public class Messages {

	public static String CategoryKernel;
	public static String CategoryFeature;
	public static String CategoryDynamic;

	public static String FeatureDescription;
	public static String LabelGroupDynamicDownload;
	public static String BrowseKernelImage;
	public static String BrowseTitleKernelImage;
	public static String BrowseLabelKernelImage;
	public static String InvalidKernelImageFile;
	public static String TextFieldLabelFeatureName;
	public static String CheckBoxLabelCheckAPIs;
	public static String ThreadLabelThreads;
	public static String ThreadLabelNumberOfThreads;
	public static String ThreadDescThreads;
	public static String InstalledFeaturesLabel;
	public static String InstalledFeaturesLabelMaxInstalled;
	public static String InstalledFeaturesDescMaxInstalled;
	public static String InstalledFeaturesDescTextSize;
	public static String InstalledFeaturesLabelTextSize;
	public static String InstalledFeaturesDescBssSize;
	public static String InstalledFeaturesLabelBssSize;

	/**
	 * Strings used only by WatchdogPage; each field name must match a key in the bundle for NLS to
	 * fill it.
	 */
	public static String CategoryWatchdog;
	public static String WatchdogLabelWatchdog;
	public static String EnableWatchdogSupport;
	public static String WatchdogLabelNumberOfWatchdog;
	public static String WatchdogDescNumberOfWatchdog;

	static {
		// initialize resource bundle
		NLS.initializeMessages(Messages.class.getName(), Messages.class);
	}
}
