/* Stand-in for the ad SDK's shaded player decoder output buffer (shrunk name) and its owner a_2. */
package com.applovin.exoplayer2.c;

public abstract class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
