/*
 * Checks the pages FeatureExtension returns: their order and parent links, each option's property
 * and initial value, the visibility expressions evaluated against sample property maps and VMs,
 * and the validators on the dynamic download page. The options helper flattens a content tree into
 * its check boxes and text fields in display order. textFields then renders the text fields as
 * property=initialValue strings, so one list comparison covers a whole page's fields.
 */
package com.fenreren.kf.microjvm.extension;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.std.launch.ext.CheckBoxOption;
import com.fenreren.microej.workbench.std.launch.ext.Group;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.TextFieldOption;
import com.fenreren.microej.workbench.std.launch.ext.XHTMLDescription;
import com.fenreren.microej.workbench.std.launch.ext.expr.VMConfiguration;

/** The pages as the workbench gets them from {@link FeatureExtension#getPages()}. */
class FeatureExtensionTest {

	/**
	 * JUnit's default per-method lifecycle builds a fresh instance, and so fresh pages, for every
	 * test.
	 */
	private final Page[] pages = new FeatureExtension().getPages();

	@Test
	void registersTheFourPagesUnderTheirParents() {
		// The other tests index the array by these positions: 0 kernel, 1 watchdog, 2 feature, 3
		// dynamic download.
		assertArrayEquals(new Class<?>[] { KernelPage.class, WatchdogPage.class, FeaturePage.class, DynamicDownloadPage.class },
				new Class<?>[] { pages[0].getClass(), pages[1].getClass(), pages[2].getClass(), pages[3].getClass() });
		// A parent is named by class name, so this nests the download page under the feature page;
		// kernel and watchdog share a non-null parent that the test leaves unpinned.
		assertEquals(pages[2].getClass().getName(), pages[3].getParent());
		assertNotNull(pages[0].getParent());
		assertEquals(pages[0].getParent(), pages[1].getParent());
	}

	@Test
	void kernelPageOptionsAndVisibility() {
		List<PageContent> options = options(pages[0].getContent());
		// Index 0 after flattening means the check box must come before every text field on the
		// page.
		assertEquals(true, ((CheckBoxOption) options.get(0)).initialValue);
		assertEquals(KernelPage.PROPERTY_ENABLE_FEATURE_APIS_CHECK, ((CheckBoxOption) options.get(0)).property);
		// textFields drops check boxes, so this is the page's text fields in display order, for
		// example the maximum feature threads field starting at 5.
		assertEquals(List.of(KernelPage.PROPERTY_MAXIMUM_FEATURE_THREADS + "=5",
				KernelPage.PROPERTY_MAXIMUM_INSTALLED_FEATURES + "=0", KernelPage.PROPERTY_INSTALLED_FEATURES_TEXT_SIZE + "=0",
				KernelPage.PROPERTY_INSTALLED_FEATURES_BSS_SIZE + "=0"), textFields(options));
		assertShownOnlyOnDefaultVmWithDefaultTrue(pages[0]);
	}

	@Test
	void watchdogPageOptionsAndVisibility() {
		List<PageContent> options = options(pages[1].getContent());
		assertEquals(true, ((CheckBoxOption) options.get(0)).initialValue);
		assertEquals(WatchdogPage.PROPERTY_ENABLE_WATCHDOG_SUPPORT, ((CheckBoxOption) options.get(0)).property);
		assertEquals(List.of(WatchdogPage.PROPERTY_MAXIMUM_ACTIVE_WATCHDOGS + "=4"), textFields(options));
		assertShownOnlyOnDefaultVmWithDefaultTrue(pages[1]);
	}

	@Test
	void featurePageIsATopLevelDescriptionAlwaysShown() {
		assertNull(pages[2].getParent());
		assertNull(pages[2].getVisibility());
		assertNull(pages[2].getContent());
		assertEquals(Messages.FeatureDescription, ((XHTMLDescription) pages[2].getDescription()).xhtml());
	}

	@Test
	void dynamicDownloadPageShownWhenDynamicAndValidatesItsFields(@TempDir Path folder) throws IOException {
		// Visibility here depends only on the "dynamic" property; both cases run on the default
		// VM.
		assertEquals(true, pages[3].getVisibility().evaluate(Map.of("dynamic", "true"), VMConfiguration.VMDefault));
		assertEquals(false, pages[3].getVisibility().evaluate(Map.of("dynamic", "false"), VMConfiguration.VMDefault));

		List<PageContent> options = options(pages[3].getContent());
		TextFieldOption featureName = (TextFieldOption) options.get(0);
		assertEquals("application", featureName.initialValue);
		// Any non-null message counts as a refusal of the empty name.
		assertNotNull(featureName.validator.validate(""));

		TextFieldOption kernelImage = (TextFieldOption) options.get(1);
		assertEquals(DynamicDownloadPage.PROPERTY_KERNEL_IMAGE, kernelImage.property);
		// The temporary folder starts empty, so kernel.out is an existing regular file that must
		// pass, while missing.out does not exist and must get the kernel image message.
		File image = Files.createFile(folder.resolve("kernel.out")).toFile();
		assertNull(kernelImage.validator.validate(image.getPath()));
		assertEquals(Messages.InvalidKernelImageFile, kernelImage.validator.validate(folder.resolve("missing.out").toString()));
	}

	/**
	 * Visibility needs both conditions: "default" set to "true" and the default VM. Changing
	 * either one hides the page, as the VM named "other" shows.
	 */
	private static void assertShownOnlyOnDefaultVmWithDefaultTrue(Page page) {
		assertEquals(true, page.getVisibility().evaluate(Map.of("default", "true"), VMConfiguration.VMDefault));
		assertEquals(false, page.getVisibility().evaluate(Map.of("default", "false"), VMConfiguration.VMDefault));
		assertEquals(false, page.getVisibility().evaluate(Map.of("default", "true"), "other"));
	}

	/** The options of a content, groups opened, in the order shown. */
	private static List<PageContent> options(PageContent content) {
		List<PageContent> options = new ArrayList<>();
		// Recurses depth-first; labels, other content types and a null content add nothing, so a
		// page without content yields an empty list.
		if (content instanceof Group group) {
			for (PageContent child : group.children) {
				options.addAll(options(child));
			}
		} else if (content instanceof CheckBoxOption || content instanceof TextFieldOption) {
			options.add(content);
		}
		return options;
	}

	private static List<String> textFields(List<PageContent> options) {
		List<String> fields = new ArrayList<>();
		for (PageContent option : options) {
			if (option instanceof TextFieldOption field) {
				fields.add(field.property + "=" + field.initialValue);
			}
		}
		return fields;
	}
}
