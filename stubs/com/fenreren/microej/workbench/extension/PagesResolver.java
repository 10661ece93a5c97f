/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.extension;

/** Handed by the host to {@link Page#finalize(PagesResolver)} once all pages are placed. */
public class PagesResolver {
}
