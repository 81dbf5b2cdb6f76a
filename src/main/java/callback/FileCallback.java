/*
 * Receives a File once it is ready; callbacks.FileCallback extends this interface.
 */
package callback;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
