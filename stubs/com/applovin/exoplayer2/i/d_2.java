/* Stand-in for the ad SDK's shaded player subtitle decoder base (shrunk name): a released output buffer becomes available again. */
package com.applovin.exoplayer2.i;

public class d_2 extends c_2 {

    public void a(k_2 buffer) {
        c_2.a(this, buffer);
    }
}
