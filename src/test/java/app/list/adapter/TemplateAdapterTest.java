/*
 * Checks how TemplateAdapter mixes template rows with extra slots. It covers slot count and
 * placement for two interval values, and the row view type chosen by a template's file URL. It
 * also covers reuse of a slot's cached view across holders, the effect of e_2.a_2.a().r.g on
 * slots, and that a .zip row's background thread ends.
 */
package app.list.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.model.TemplateModel;

import app.Screen;

import com.google.gson.Gson;
import com.zipoapps.premiumhelper.e_2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TemplateAdapterTest {

    @Test
    public void adSlotsFollowEveryIntervalForNonPremiumUsersOnly() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<TemplateModel> templates = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            // Even ids get a .zip URL and odd ids a .png URL, which the expected view types below
            // show as 0 and 2.
            String url = i % 2 == 0 ? "a" + i + ".zip" : "b" + i + ".png";
            templates.add(new Gson().fromJson("{\"id\":" + i + ",\"fileUrl\":\"" + url + "\"}", TemplateModel.class));
        }
        TemplateAdapter adapter = new TemplateAdapter(activity, templates, 6, new CompositeDisposable());
        // 13 templates at interval 6 give slots at positions 6 and 12, so 13 + 2 = 15 items.
        assertEquals(15, adapter.getItemCount());
        // Slots are type 1; positions 7 to 11 hold templates 6 to 10 and positions 13 and 14 hold
        // templates 11 and 12, so the zip/png pattern resumes after each slot.
        int[] types = {0, 2, 0, 2, 0, 2, 1, 0, 2, 0, 2, 0, 1, 2, 0};
        for (int p = 0; p < types.length; p++) assertEquals("position " + p, types[p], adapter.getItemViewType(p));
        TemplateAdapter everyFourth = new TemplateAdapter(activity, new ArrayList<>(templates.subList(0, 11)), 4, new CompositeDisposable());
        // 11 templates at interval 4 put slots at 4, 8 and 12, giving 14 items with template 10, a
        // .zip, last at position 13.
        assertEquals(14, everyFourth.getItemCount());
        assertEquals(0, everyFourth.getItemViewType(13));

        RecyclerView.ViewHolder slot = adapter.onCreateViewHolder(new FrameLayout(activity), 1);
        adapter.onBindViewHolder(slot, 6);
        // The cache entry for position 6 may appear only after binding returns, so the test waits
        // for it before checking that it is child 0 of imgContent.
        Screen.waitFor(() -> adapter.getViewCache().get(6) != null);
        assertSame(adapter.getViewCache().get(6), ((TemplateAdapter.LoadingViewHolder) slot).getBinding().imgContent.getChildAt(0));
        RecyclerView.ViewHolder again = adapter.onCreateViewHolder(new FrameLayout(activity), 1);
        adapter.onBindViewHolder(again, 6);
        // A second holder bound at the same position gets the same cached view instance rather
        // than a new one.
        assertSame(adapter.getViewCache().get(6), ((TemplateAdapter.LoadingViewHolder) again).getBinding().imgContent.getChildAt(0));

        // With this value true the adapter drops all slots: 13 items, and position 6 is template 6
        // again. The finally block puts false back so later tests see the same starting state even
        // if an assertion fails.
        e_2.a_2.a().r.g.setValue(true);
        try {
            assertEquals(13, adapter.getItemCount());
            assertEquals(0, adapter.getItemViewType(6));
        } finally {
            e_2.a_2.a().r.g.setValue(false);
        }
    }

    @Test
    public void aZipRowsFetchThreadEndsOnceItHasRun() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<TemplateModel> templates = new ArrayList<>();
        templates.add(new Gson().fromJson("{\"id\":1,\"fileUrl\":\"a1.zip\"}", TemplateModel.class));
        TemplateAdapter adapter = new TemplateAdapter(activity, templates, 6, new CompositeDisposable());
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        adapter.onBindViewHolder(adapter.onCreateViewHolder(new FrameLayout(activity), 0), 0);
        // Any thread named pool- that did not exist before binding must have ended, so the fetch
        // started for the .zip row does not leave its worker alive.
        Screen.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> !before.contains(t) && t.getName().startsWith("pool-")));
    }
}
