/*
 * Gallery picker with one list that first shows folders and, after a folder tap, that folder's
 * images in a three-column grid, plus a horizontal strip of picks backed by pickerAdapter.
 * loadFolders runs at creation and after every permission result; it hides the button and fills
 * folders only when read access is held.
 */
package calterio.story.maker.animated.storymaker.ui;

import android.Manifest;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.GalleryImage;

import app.list.adapter.GalleryAdapter;
import app.list.adapter.PathAdapter;
import app.list.adapter.PermissionClickListener;
import app.list.adapter.PickerAdapter;

import com.yandex.mobile.ads.impl.PathPickListener;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import listener.GalleryListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Picks images from the device's gallery for the editor: folders, a folder's images, the picks. */
public class GalleryActivity extends AppCompatActivity implements GalleryListener {

    /**
     * On API 33 and above the image permission is READ_MEDIA_IMAGES; below that it is
     * READ_EXTERNAL_STORAGE.
     */
    public final MultiplePermissionsRequester permissionsRequester = new MultiplePermissionsRequester(this,
            new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE});
    public final ArrayList<GalleryImage> folders = new ArrayList<>();
    /**
     * PickerAdapter.Listener casts its owner to GalleryActivity and removes picks from this field,
     * so this must be passed here.
     */
    public final PickerAdapter pickerAdapter = new PickerAdapter(new PickerAdapter.Listener(this));
    public RecyclerView list;
    public View allowView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new GalleryAdapter(folders, this));
        RecyclerView picks = findViewById(R.id.picker_view);
        picks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        picks.setAdapter(pickerAdapter);
        allowView = findViewById(R.id.btn_permission);
        allowView.setOnClickListener(new PermissionClickListener(pickerAdapter, 0));
        // performClick runs PermissionClickListener right away, as if allowView had been tapped.
        allowView.performClick();
        loadFolders();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the result, loadFolders rechecks hasPermissions: a denial leaves the button
        // visible, and a grant hides it and loads the folders.
        loadFolders();
    }

    /** Groups the media store's images by folder, newest first. */
    public void loadFolders() {
        boolean granted = permissionsRequester.hasPermissions();
        allowView.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (!granted) return;
        // LinkedHashMap keeps folders in the order their first image appears; with rows sorted
        // DATE_ADDED DESC, the folder of the newest image comes first.
        LinkedHashMap<String, GalleryImage> byName = new LinkedHashMap<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Rows (Camera, a.jpg), (Screens, b.png), (Camera, c.jpg) give Camera [a.jpg,
                // c.jpg] and then Screens [b.png]; GalleryImage::new runs only for a new name.
                byName.computeIfAbsent(cursor.getString(0), GalleryImage::new).getPaths().add(cursor.getString(1));
            }
        }
        // folders is the same list the GalleryAdapter received in onCreate, so it is refilled in
        // place and the adapter is told to redraw.
        folders.clear();
        folders.addAll(byName.values());
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFolderClick(GalleryImage folder) {
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new PathAdapter(folder.getPaths(), new PathPickListener(this)));
    }
}
