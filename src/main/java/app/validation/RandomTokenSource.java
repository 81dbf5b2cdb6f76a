/*
 * Supplies random string tokens, checks numbers by kind, and forwards two interface calls: a
 * returns ov.d() and fromBundle_2 returns ba.c_2.b(bundle). Each get call draws fresh bytes from
 * the shared PlaybackSessionManager.RANDOM, and kind affects only isValid.
 */
package app.validation;

import android.os.Bundle;
import android.util.Base64;

import analytics.PlaybackSessionManager;

import com.applovin.exoplayer2.ba;
import com.yandex.mobile.ads.impl.ov;

import common.Supplier;

import java.lang.reflect.Constructor;

import validator.ValueValidator;

public final class RandomTokenSource implements ValueValidator, com.applovin.exoplayer2.g_2.a_2, ov.a_2.a_3, Supplier {
    public final int kind;

    public RandomTokenSource(int kind) {
        this.kind = kind;
    }

    @Override // com.yandex.mobile.ads.impl.ov.a_2.a_3
    public Constructor a() {
        return ov.d();
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                return (Long) value >= 0L;
            case 2:

                // Kind 2 sets no upper bound on the Double, while kind 3 caps it at 1.0.
                return (Double) value >= 0.0;
            case 3:

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            case 4:

                return (Long) value >= 0L;
            default:


                return (Long) value >= 0L;
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        return ba.c_2.b(bundle);
    }

    @Override // Supplier
    public Object get() {
        // Twelve bytes are 96 bits, which Base64 writes as exactly 16 characters with no padding.
        byte[] buffer = new byte[12];
        PlaybackSessionManager.RANDOM.nextBytes(buffer);
        // NO_WRAP leaves out the trailing newline, and URL_SAFE puts '-' and '_' in place of '+'
        // and '/'.
        return Base64.encodeToString(buffer, Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
