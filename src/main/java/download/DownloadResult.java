/*
 * Carries the File that a finished download was written to, set once.
 */
package download;

import java.io.File;

public final class DownloadResult {

    public final File path;

    public DownloadResult(File path) {
        this.path = path;
    }
}
