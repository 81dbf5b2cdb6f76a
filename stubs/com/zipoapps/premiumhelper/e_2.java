/* Stand-in for the premium helper: one instance (a_2.a()) with a logger (f().g) and the purchase
 * status flow (r.g), which starts at false ("not premium"). */
package com.zipoapps.premiumhelper;

import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class e_2 {

    private static final e_2 INSTANCE = new e_2();
    public final Purchases r = new Purchases();

    public static final class a_2 {
        public static e_2 a() {
            return INSTANCE;
        }
    }

    public static final class Purchases {
        public final MutableStateFlow<Boolean> g = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public e_2 f() {
        return this;
    }

    public void g(String message) {
        Log.i("PremiumHelper", message);
    }
}
