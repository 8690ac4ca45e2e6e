/*
 * Holds one shared version object, built once with the project name and returned by getInstance.
 */
package de.syvalio.corr.gui;

import de.syvalio.post.gui.DefaultVersion;

public class Version extends DefaultVersion {

    private static final Version instance = new Version("WUFI® Corr", Version.class);

    private Version(final String projectName, final Class<? extends DefaultVersion> versionClass) {
        super(projectName, versionClass);
    }

    public static Version getInstance() {
        return instance;
    }
}
