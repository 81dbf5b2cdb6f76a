package calterio.story.maker.animated.storymaker.model;

public class TemplateModel implements java.io.Serializable {
}
