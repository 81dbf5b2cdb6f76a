package calterio.story.maker.animated.storymaker.ui;

import androidx.appcompat.app.AppCompatActivity;

import calterio.story.maker.animated.storymaker.model.TemplateModel;

public class DashboardActivity extends AppCompatActivity {
    public static int currentPage;

    public void openTemplate(TemplateModel m) {
        throw new UnsupportedOperationException("Template browsing");
    }
}
