/*
 * paths starts empty and getPaths returns the live list, not a copy, so
 * GalleryActivity.loadFolders appends each image path through it.
 */
package calterio.story.maker.animated.storymaker.model;

import java.util.ArrayList;

/** An image folder of the device's gallery and the paths of its images. */
public class GalleryImage {

    private final String name;
    private final ArrayList<String> paths = new ArrayList<>();

    public GalleryImage(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public ArrayList<String> getPaths() { return paths; }
}
