/* Stand-in for ExoPlayer's ExoPlayerLibraryInfo: the registered modules. */
package exoplayer;

import java.util.HashSet;

public final class ExoPlayerLibraryInfo {
    public static final HashSet<String> registeredModules = new HashSet<>();
    public static String registeredModulesString = "goog.exo.core";

    static {
        registeredModules.add("goog.exo.core");
    }

    private ExoPlayerLibraryInfo() {
    }
}
