/* Stand-in for ExoPlayer's PlaylistTimeline: one window for each media source holder. */
package exoplayer;

import java.util.List;

import player.Timeline;
import source.ShuffleOrder;

public final class PlaylistTimeline extends Timeline {
    public final int windowCount;
    public final ShuffleOrder shuffleOrder;

    public PlaylistTimeline(List<?> holders, ShuffleOrder shuffleOrder) {
        // Each holder is itself its only period's uid here, while ExoPlayer chains the periods of
        // each holder's own timeline.
        super(holders);
        this.windowCount = holders.size();
        this.shuffleOrder = shuffleOrder;
    }
}
