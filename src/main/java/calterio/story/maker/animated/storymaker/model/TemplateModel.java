/*
 * Has no setters or constructor, so values are set by reflection, as Gson does when parsing
 * responses, and are read-only to callers afterwards. Serializable lets
 * DashboardActivity.openTemplate put the whole model into the "_template_object_" extra.
 * ZipLoadTask names its cached file after the last segment of fileUrl.
 */
package calterio.story.maker.animated.storymaker.model;

import java.io.Serializable;

/**
 * One template as the backend lists it. fileUrl is the grid preview (.zip for a Lottie package,
 * else an image); resourceName names the folder inside the template's zip.
 */
public class TemplateModel implements Serializable {

    private int id;
    private String name;
    private String title;
    private String tags;
    private String fileUrl;
    private String resourceName;
    private int count;
    private int pro;
    private int reward;
    private long viewCount;
    private long downloadCount;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getTags() { return tags; }
    public String getFileUrl() { return fileUrl; }
    public String getResourceName() { return resourceName; }
    public int getCount() { return count; }
    public int getPro() { return pro; }
    public int getReward() { return reward; }
    public long getViewCount() { return viewCount; }
    public long getDownloadCount() { return downloadCount; }
}
