/* Stand-in for Remote Config's ConfigStorageClient: the app-private file holding a config. */
package configstore;

import android.content.Context;

public class ConfigFile {
    public final Context context;
    public final String fileName;

    /**
     * Has no read or write; Remote Config's client reads and writes this file.
     */
    public ConfigFile(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
