/*
 * Single-method callback that receives the Song of a tapped row.
 */
package music;

import calterio.story.maker.animated.storymaker.model.Song;

/** Receives the song of a tapped SongAdapter row. */
public interface SongClickListener {

    void onSongClick(Song song);
}
