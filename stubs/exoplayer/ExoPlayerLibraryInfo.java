/* Stand-in for ExoPlayer's ExoPlayerLibraryInfo: the registered modules string. */
package exoplayer;

public final class ExoPlayerLibraryInfo {
    public static String registeredModulesString = "goog.exo.core";

    private ExoPlayerLibraryInfo() {
    }
}
