/* Stand-in for the device's media store provider (authority "media", API 30+): keeps image and
 * video rows in memory and, as the device does, fills _data and bucket_display_name of a row
 * inserted with relative_path and _display_name. */
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.List;

public class MediaProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, relative_path TEXT,"
                    + " _data TEXT, bucket_display_name TEXT, mime_type TEXT, duration INTEGER, date_added INTEGER)");
        }
        return true;
    }

    /** Uris are content://media/external/{images,video}/media[/id]. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.size() > 3) {
            selection = "_id=?";
            args = new String[]{path.get(3)};
        }
        return db.query(path.get(1), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String dir = values.getAsString("relative_path");
        if (dir != null && !values.containsKey("_data")) {
            values.put("_data", new File(Environment.getExternalStorageDirectory(), dir + "/" + values.getAsString("_display_name")).getPath());
            values.put("bucket_display_name", new File(dir).getName());
        }
        return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(1), null, values));
    }

    @Override
    public String getType(Uri uri) {
        // Null here, while the device's media store names a MIME type for its uris.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Only the uri's id counts here; the media store also applies the selection.
        return db.delete(uri.getPathSegments().get(1), "_id=?", new String[] {uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Writes nothing and reports zero rows, unlike the media store, which updates them.
        return 0;
    }
}
