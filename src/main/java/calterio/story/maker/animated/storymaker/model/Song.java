/*
 * Mutable fields with no constructor, set one by one by the caller.
 */
package calterio.story.maker.animated.storymaker.model;

/** A song from the device's media store. */
public final class Song {

    public String title;
    public String artistName;
    /** Length in milliseconds. */
    public long duration;
    /** Media store album id, for the album art. */
    public long albumId;
}
