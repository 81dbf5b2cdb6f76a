/* Stand-in for Firebase Remote Config: its activated-config cache, the A/B registry and the experiment parsing. */
package remoteconfig;

import abtesting.ExperimentRegistry;
import configstore.ConfigCache;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only the activated-config cache and the A/B registry, whereas Firebase Remote Config also
 * keeps fetched and default config caches and fetch handling.
 */
public class RemoteConfigClient {
    public final ConfigCache cache;
    public final ExperimentRegistry abTesting;

    public RemoteConfigClient(ConfigCache cache, ExperimentRegistry abTesting) {
        this.cache = cache;
        this.abTesting = abTesting;
    }

    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            Map<String, String> experiment = new HashMap<>();
            org.json.JSONObject json = experiments.getJSONObject(i);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                experiment.put(key, json.getString(key));
            }
            out.add(experiment);
        }
        return out;
    }
}
