/* Stand-in for the Yandex-bundled player's DRM event listener; a_2.c() notifies a released session. */
package com.monetization.ads.exo.drm;

public interface f_2 {
    interface a_2 {
        void c();
    }
}
