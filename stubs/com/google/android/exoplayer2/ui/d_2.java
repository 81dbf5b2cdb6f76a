/* Stand-in for a shrunk player UI class whose o() runs a pending update; counts the runs. */
package com.google.android.exoplayer2.ui;

public class d_2 {
    public int runs;

    public void o() {
        runs++;
    }
}
