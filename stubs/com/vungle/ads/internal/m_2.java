/* Stand-in for a shrunk Vungle SDK class whose static d runs a pending step; counts the runs. */
package com.vungle.ads.internal;

public class m_2 {
    public int runs;

    public static void d(m_2 target) {
        target.runs++;
    }
}
