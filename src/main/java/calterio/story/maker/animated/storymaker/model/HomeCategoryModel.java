/*
 * Has no setters, so id and name are set by reflection, as Gson does.
 */
package calterio.story.maker.animated.storymaker.model;

public class HomeCategoryModel {

    private int id;
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
