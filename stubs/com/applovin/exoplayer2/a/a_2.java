/* Stand-in for the AppLovin-bundled player's analytics collector: s hands the flags to the listener. */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public final class a_2 {
    public static void s(b_2 listener, m_2 flags) {
        listener.onEvents(flags);
    }
}
