/* Stand-in for the AppLovin-bundled player's listener set; only its iteration-finished event is used. */
package com.applovin.exoplayer2.l;

public interface p_2 {
    interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
