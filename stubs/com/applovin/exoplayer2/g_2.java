/* Stand-in for the ad SDK's shaded player Bundleable (shrunk name) and its creator a_2. */
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {

    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
