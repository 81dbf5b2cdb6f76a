/* Stand-in for the AppLovin-bundled player's flag set; only passed through. */
package com.applovin.exoplayer2.l;

public class m_2 {
}
