/* Stand-in for ExoPlayer's StyledPlayerView: a view that holds the player it shows (it draws no video). */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import player.Player;

public final class StyledPlayerView extends FrameLayout {
    private Player player;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // Only stores it; ExoPlayer's view also attaches its surface and listeners.
        this.player = player;
    }
}
