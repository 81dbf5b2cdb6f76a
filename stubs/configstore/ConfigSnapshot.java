/* Stand-in for Remote Config's ConfigContainer; only its A/B experiments are read. */
package configstore;

import org.json.JSONArray;

public class ConfigSnapshot {
    public final JSONArray experiments;

    public ConfigSnapshot(JSONArray experiments) {
        this.experiments = experiments;
    }
}
