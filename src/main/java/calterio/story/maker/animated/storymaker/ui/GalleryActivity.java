package calterio.story.maker.animated.storymaker.ui;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import calterio.story.maker.animated.storymaker.R;

import com.zipoapps.permissions.MultiplePermissionsRequester;

/** Picks images from the device's gallery for the editor. */
public class GalleryActivity extends AppCompatActivity {

    public final MultiplePermissionsRequester permissionsRequester = new MultiplePermissionsRequester(this,
            new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE});

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
    }
}
