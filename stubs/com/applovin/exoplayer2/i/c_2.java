/* Stand-in for the ad SDK's shaded player subtitle decoder (shrunk name): released output buffers become available again. */
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class c_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public static void a(c_2 decoder, k_2 buffer) {
        synchronized (decoder) {
            decoder.availableOutputBuffers.add(buffer);
        }
    }
}
