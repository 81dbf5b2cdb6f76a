/* Stand-in for a bundleable value of the ad SDK's shaded player (shrunk name): keeps the values it is built from. */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba implements g_2 {
    public final Bundle values;

    ba(Bundle values) {
        this.values = values;
    }

    public static final class c_2 {

        private c_2() {
        }

        public static ba b(Bundle bundle) {
            return new ba(new Bundle(bundle));
        }
    }
}
