/* Stand-in for a bundleable value of the ad SDK's shaded player (shrunk name) and its creator a_2. */
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public interface ri {

    interface a_2 {
        ri fromBundle_3(Bundle bundle);
    }
}
