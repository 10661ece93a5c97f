/*
 * Prints, for a launch configuration given as property=value arguments, each page that
 * FeatureExtension registers, whether it is shown on the default VM, and, for shown pages, their
 * description and option tree. main parses the arguments into a map and indexes page names by page
 * class name so parents can be printed by name. It then hands one PagesResolver to every page's
 * finalize before any visibility or content is read, and walks each shown page's content through
 * print. Configuration values only replace an option's initial value in the output; nothing is
 * written back to the options.
 */
package com.fenreren.kf.microjvm.example;

import java.util.HashMap;
import java.util.Map;

import com.fenreren.kf.microjvm.extension.FeatureExtension;
import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.extension.PagesResolver;
import com.fenreren.microej.workbench.std.launch.ext.CheckBoxOption;
import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.Group;
import com.fenreren.microej.workbench.std.launch.ext.LabelGroup;
import com.fenreren.microej.workbench.std.launch.ext.LabelOption;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.TextFieldOption;
import com.fenreren.microej.workbench.std.launch.ext.XHTMLDescription;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;
import com.fenreren.microej.workbench.std.launch.ext.expr.VMConfiguration;

/**
 * Does the workbench's part for {@link FeatureExtension}: takes a launch configuration as
 * property=value arguments, run on the default VM, and prints each page, whether it is shown, and
 * the content of the shown ones with the values and the validators' refusals.
 */
public class ShowPages {

	public static void main(String[] args) {
		Map<String, String> configuration = new HashMap<>();
		for (String arg : args) {
			// The limit of 2 keeps any later '=' in the value: "a=b=c" gives key "a" and value
			// "b=c", and an argument without '=' maps to the empty string.
			String[] pair = arg.split("=", 2); //$NON-NLS-1$
			configuration.put(pair[0], pair.length > 1 ? pair[1] : ""); //$NON-NLS-1$
		}
		Page[] pages = new FeatureExtension().getPages();
		// getParent returns a class name, so this index turns it into a readable page name.
		Map<String, String> names = new HashMap<>();
		for (Page page : pages) {
			names.put(page.getClass().getName(), page.getName());
		}
		PagesResolver resolver = new PagesResolver();
		for (Page page : pages) {
			page.finalize(resolver);
		}
		for (Page page : pages) {
			Expression visibility = page.getVisibility();
			// A null visibility means always shown; otherwise only a Boolean.TRUE result shows the
			// page, so a null or non-Boolean result hides it.
			boolean shown = visibility == null
					|| Boolean.TRUE.equals(visibility.evaluate(configuration, VMConfiguration.VMDefault));
			// A parent that is not among the registered pages prints as its raw class name.
			String parent = page.getParent() == null ? "(top level)" : names.getOrDefault(page.getParent(), page.getParent());
			System.out.println("Page " + page.getName() + ", parent " + parent + ": " + (shown ? "shown" : "hidden"));
			if (shown) {
				printDescription("  ", page.getDescription());
				print("  ", page.getContent(), configuration);
			}
		}
	}

	/**
	 * Each group level adds two spaces of indent, and a LabelGroup prints its label in brackets
	 * before its children. Contents of any other type, and null, print nothing. A BrowseOption is
	 * a TextFieldOption, so it takes the text-field branch.
	 */
	private static void print(String indent, PageContent content, Map<String, String> configuration) {
		if (content instanceof Group group) {
			if (group instanceof LabelGroup labelGroup) {
				System.out.println(indent + "[" + labelGroup.label + "]");
			}
			for (PageContent child : group.children) {
				print(indent + "  ", child, configuration);
			}
		} else if (content instanceof LabelOption label) {
			System.out.println(indent + label.text());
		} else if (content instanceof CheckBoxOption option) {
			// Only the exact string "true" ticks the box, so a configured "TRUE" prints as
			// unticked.
			String value = configuration.getOrDefault(option.property, Boolean.toString(option.initialValue));
			System.out.println(indent + "[" + ("true".equals(value) ? "x" : " ") + "] " + option.label.text() + " (" + option.property + ")");
		} else if (content instanceof TextFieldOption option) {
			String value = configuration.getOrDefault(option.property, option.initialValue);
			System.out.println(indent + option.label.text() + " (" + option.property + ") = " + value);
			printDescription(indent + "  ", option.description);
			// The validator sees the printed value, so with no configuration entry it checks the
			// initial value; a null validator never refuses.
			String refusal = option.validator == null ? null : option.validator.validate(value);
			if (refusal != null) {
				System.out.println(indent + "  refused: " + refusal);
			}
		}
	}

	private static void printDescription(String indent, Description description) {
		if (description != null) {
			// Any description that is not an XHTMLDescription fails this cast with a
			// ClassCastException.
			System.out.println(indent + ((XHTMLDescription) description).xhtml());
		}
	}
}
