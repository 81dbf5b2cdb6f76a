/* Stand-in for ExoPlayer's player control view (shrunk name): o() updates the progress it shows; it counts the updates. */
package com.google.android.exoplayer2.ui;

public final class d_2 {
    public int progressUpdates;

    public void o() {
        progressUpdates++;
    }
}
