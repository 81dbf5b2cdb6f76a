/*
 * Implements a factory, a transformer and a validator in one class. The validator picks its range
 * by type: types 3 and 4 take a Double in [0, 1], and every other type takes a non-negative Long.
 */
package app.tasks;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangeValidator implements components.InstanceFactory, validation.ValueValidator, functions.Transformer {
    public final int type;

    public RangeValidator(int type) {
        this.type = type;
    }

    public static JSONArray parseJsonArray(String key, JSONObject json) {
        // A fresh empty JSONArray is passed as the fallback value for the lookup.
        return JsonUtils.getJSONArray(json, key, new JSONArray());
    }

    @Override
    public Object create(components.DependencyContainer container) {
        // Hands the dependency container straight to the registrar.
        return FirebaseMessagingRegistrar.a(container);
    }

    @Override
    public Object apply(Object obj) {
        // Wraps the given resource handle; any other type throws ClassCastException.
        return new wrappers.ResourceWrapper((resources.ResourceHandle) obj);
    }

    @Override
    public boolean isValid(Object obj) {
        switch (this.type) {
            case 1:
                // 0 passes and -1 fails; a non-Long argument throws ClassCastException.
                return ((Long) obj).longValue() >= 0;
            case 2:
                return ((Long) obj).longValue() >= 0;
            case 3:
                double doubleValue = ((Double) obj).doubleValue();
                // The bounds are inclusive, so 0.0 and 1.0 pass, 1.01 fails, and NaN fails because
                // every comparison with it is false.
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 4:
                double doubleValue2 = ((Double) obj).doubleValue();
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 5:
                return ((Long) obj).longValue() >= 0;
            case 6:
                return ((Long) obj).longValue() >= 0;
            // Type 0 and any unlisted type share the non-negative Long rule.
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }
}
