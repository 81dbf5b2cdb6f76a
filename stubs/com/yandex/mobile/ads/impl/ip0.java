/* Stand-in for a bundleable value of the ad SDK's shaded player (shrunk name): keeps the values it is built from. */
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class ip0 implements ri {
    public final Bundle values;

    private ip0(Bundle values) {
        this.values = values;
    }

    public static ri b(Bundle bundle) {
        return new ip0(new Bundle(bundle));
    }
}
