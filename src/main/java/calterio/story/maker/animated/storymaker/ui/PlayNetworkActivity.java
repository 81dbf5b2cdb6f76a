/*
 * Loads the replaceable assets of the template passed in the intent from the render cache, shows
 * them in a horizontal list, and swaps in images picked on another screen. selectedAssets is the
 * shared state: onCreate fills it, the adapter shows it, and the gallery result writes new bitmaps
 * into its values in iteration order. The export button goes through PermissionClickListener, and
 * onActionClick hands the template to the export dialog.
 */
package calterio.story.maker.animated.storymaker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.AssetModel;
import calterio.story.maker.animated.storymaker.model.TemplateModel;

import app.dialogs.VideoExportDialog;
import app.list.adapter.AssetAdapter;
import app.list.adapter.PermissionClickListener;

import tasks.RenderTask;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** The story editor: the template's replaceable images and the export action. */
public class PlayNetworkActivity extends AppCompatActivity {

    /**
     * A LinkedHashMap keeps insertion order, and the gallery result relies on it: the n-th picked
     * path goes to the n-th asset that readAssets put in.
     */
    public final LinkedHashMap<String, AssetModel> selectedAssets = new LinkedHashMap<>();
    public TemplateModel template;
    public RecyclerView assetList;

    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as the result API requires.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != RESULT_OK) return;
                // The picks come in the order of the assets they replace
                Iterator<String> paths = result.getData().getStringArrayListExtra("_selected_images").iterator();
                // next() runs once per asset, so the result must carry at least as many paths as
                // there are assets; any extra paths are ignored.
                for (AssetModel asset : selectedAssets.values()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(paths.next());
                    // Each picked image is scaled to that asset's own width and height, with
                    // filtering on.
                    asset.setBitmap(Bitmap.createScaledBitmap(bitmap, asset.getWidth(), asset.getHeight(), true));
                }
                // A single full refresh once every asset has its new bitmap.
                assetList.getAdapter().notifyDataSetChanged();
            });

    public static final class AssetListener {
        public final PlayNetworkActivity activity;

        public AssetListener(PlayNetworkActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_network);
        // The launching intent must carry a TemplateModel under this key, or the next line throws
        // a NullPointerException.
        template = (TemplateModel) getIntent().getSerializableExtra("_template_object_");
        String name = template.getResourceName();
        try {
            // For resource name "party" this reads externalCache/Render/party/party. A failure is
            // only logged, and the screen still opens with selectedAssets as readAssets left it.
            RenderTask.readAssets(new File(getExternalCacheDir(), "Render/" + name + "/" + name), selectedAssets);
        } catch (Exception e) {
            e.printStackTrace();
        }
        assetList = findViewById(R.id.recycler_view);
        assetList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        assetList.setAdapter(new AssetAdapter(this, selectedAssets, new AssetListener(this)));
        findViewById(R.id.btn_action).setOnClickListener(new PermissionClickListener(this, 1));
    }

    /** Exports the story (VideoExportDialog). */
    public void onActionClick() {
        VideoExportDialog dialog = new VideoExportDialog(this);
        dialog.template = template;
        dialog.show();
    }
}
