/* Stand-in for the audio attributes of the ad SDK's shaded player (shrunk name): keeps the values it is built from. */
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class d_2 implements g_2 {
    public final Bundle values;

    private d_2(Bundle values) {
        this.values = values;
    }

    public static g_2 b(Bundle bundle) {
        return new d_2(new Bundle(bundle));
    }
}
