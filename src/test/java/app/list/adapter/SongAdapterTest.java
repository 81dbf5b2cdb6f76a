/*
 * Checks one SongAdapter row end to end. The adapter is attached to a RecyclerView in a
 * Robolectric activity, and the row must show the song title, a duration-and-artist line and a
 * cover image. A tap on the row must pass the song to the listener.
 */
package app.list.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SongAdapterTest {

    @Test
    public void rowShowsTitleAndInfoAndTapHandsOnItsSong() {
        Song song = new Song();
        song.title = "Sunrise";
        song.artistName = "Ana";
        // 185000 ms is 185 s, which the info line shows as 3:05 ahead of the artist name.
        song.duration = 185000;
        song.albumId = 7;
        List<Song> tapped = new ArrayList<>();
        SongAdapter adapter = new SongAdapter();
        adapter.songs = new ArrayList<>(List.of(song));
        adapter.listener = tapped::add;

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Exact measure and layout at 480 by 800 make the RecyclerView create and bind its rows
        // now; without a layout pass getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View row = list.getChildAt(0);
        assertEquals("Sunrise", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        assertEquals("3:05 | Ana", ((TextView) row.findViewById(R.id.info)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.cover)).getDrawable());
        // performClick on the row view itself reaches the listener, so the click handling sits on
        // the whole item view.
        row.performClick();
        assertEquals(List.of(song), tapped);
    }
}
