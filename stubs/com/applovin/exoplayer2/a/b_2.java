/* Stand-in for the AppLovin-bundled player's analytics listener: onEvents gets the flags of one round. */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public interface b_2 {
    void onEvents(m_2 flags);
}
