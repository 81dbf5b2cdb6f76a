/* Stand-in for Remote Config's ConfigCacheClient: the pending read and the file behind it. */
package configstore;

import com.google.android.gms.tasks.Task;

public class ConfigCache {
    public Task<?> pendingTask;
    public final ConfigFile storage;

    public ConfigCache(ConfigFile storage) {
        this.storage = storage;
    }
}
