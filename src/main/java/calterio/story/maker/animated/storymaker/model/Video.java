/*
 * The six-argument constructor takes values in the order loadVideos reads cursor columns 0 to 5.
 * The empty constructor leaves every field null or zero.
 */
package calterio.story.maker.animated.storymaker.model;

/** A saved video as the media store lists it. */
public class Video {

    public long id;
    public String title;
    public String videoPath;
    public String category;
    public int duration;
    public String date;

    public Video() {
    }

    public Video(long id, String title, String videoPath, String category, int duration, String date) {
        this.id = id;
        this.title = title;
        this.videoPath = videoPath;
        this.category = category;
        this.duration = duration;
        this.date = date;
    }
}
