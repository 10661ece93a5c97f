/* Stand-in for the workbench's launch-page API: the host program can't be had here. */
package com.fenreren.microej.workbench.std.launch.ext;

public record XHTMLDescription(String xhtml) implements Description {
}
