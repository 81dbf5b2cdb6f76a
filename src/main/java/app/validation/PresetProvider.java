/*
 * Groups several small callbacks behind one kind field: isValid applies a per-kind numeric rule,
 * fromBundle rebuilds a ColorInfo from a Bundle, and fromBundle_3 hands its bundle to ip0.b.
 * Static helpers join text, store an RGB color in a map, or log a message built from a code. Only
 * isValid reads kind.
 */
package app.validation;

import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.internal.ads.zzea;
import com.yandex.mobile.ads.impl.ip0;
import com.yandex.mobile.ads.impl.ri;

import java.util.HashMap;

import player.Bundleable;
import androidx.activity.result.ActivityResultCallback;
import validator.ValueValidator;
import video.ColorInfo;

public final class PresetProvider implements ValueValidator, ri.a_2, ActivityResultCallback, Bundleable.Creator, com.google.android.exoplayer2.drm.e_2.b_2 {
    public final int kind;

    public PresetProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Both strings are added after whatever the builder already holds, and its whole contents are
     * returned: a builder holding "a", given "b" and "c", yields "abc".
     */
    public static String joinText(StringBuilder builder, String text, String text2) {
        builder.append(text);
        builder.append(text2);
        return builder.toString();
    }

    public static void putColor(int red, int green, int blue, HashMap map, String key) {
        // Color.rgb packs the channels with full alpha, so (255, 0, 0) stores 0xFFFF0000; an
        // existing entry under the same key is replaced.
        map.put(key, Color.rgb(red, green, blue));
    }

    public static void logCoded(int code, String prefix, String tag) {
        // The message is the prefix followed by the decimal code, so "err " and 7 give "err 7",
        // which goes to zzea.zzf with the tag.
        zzea.zzf(tag, new StringBuilder(prefix).append(code).toString());
    }

    public final boolean isValid(Object value) {
        boolean valid = true;
        switch (this.kind) {
            case 0:
                if (((Long) value).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 1:
                if (((Long) value).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 2:
                if (((Double) value).doubleValue() < 0.0d) {
                    valid = false;
                }
                return valid;
            case 3:
                double doubleValue = ((Double) value).doubleValue();
                if (doubleValue < 0.0d || doubleValue > 1.0d) {
                    valid = false;
                }
                return valid;
            case 4:
                if (((Long) value).longValue() < 0) {
                    valid = false;
                }
                return valid;
            default:
                long longValue = ((Long) value).longValue();
                // The default branch accepts 1 through 100 inclusive: 0 and 101 fail, 100 passes.
                if (longValue <= 0 || longValue > 100) {
                    valid = false;
                }
                return valid;
        }
    }

    public final Bundleable fromBundle(Bundle bundle) {
        // Each missing int key defaults to -1, and a missing byte array comes back as null.
        return new ColorInfo(bundle.getInt(ColorInfo.FIELD_COLOR_SPACE, -1), bundle.getInt(ColorInfo.FIELD_COLOR_RANGE, -1),
                bundle.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1), bundle.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO));
    }

    public final ri fromBundle_3(Bundle bundle) {
        return ip0.b(bundle);
    }

    public final void onActivityResult(Object value) {
        ActivityResult activityResult = (ActivityResult) value;
        activityResult.getClass();
    }

    public final void release() {
    }
}
