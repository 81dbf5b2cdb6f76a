/*
 * Exercises ConfigFetchContinuation in two roles: as a continuation on a fetched config snapshot
 * that activates it through RemoteConfigClient, and as an activity-result callback that runs a
 * ResultAction. The first tests check the boolean returned, the pending task and backing file of
 * ConfigCache, the experiment maps pushed to the registry sink, and the log lines for experiments
 * that cannot be parsed or registered. The last test checks which result code finishes the
 * activity.
 */
package app.webflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import abtesting.ExperimentException;
import configstore.ConfigCache;
import configstore.ConfigFile;
import configstore.ConfigSnapshot;
import remoteconfig.RemoteConfigClient;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetchContinuationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void activationClearsPendingFetchAndPushesExperiments() throws Exception {
        // An empty activate.json is created so activation has a file to remove, which is checked
        // after the call.
        app.openFileOutput("activate.json", 0).close();
        ConfigCache cache = new ConfigCache(new ConfigFile(app, "activate.json"));
        // The pending task comes from a source nobody completes, so only activation can make it
        // complete.
        cache.pendingTask = new TaskCompletionSource<>().getTask();
        List<List<Map<String, String>>> pushed = new ArrayList<>();
        // pushed::add records each list of experiment maps handed to the registry.
        RemoteConfigClient client = new RemoteConfigClient(cache, pushed::add);
        ConfigFetchContinuation continuation = new ConfigFetchContinuation(client);

        // A one-object array: the object's keys become map entries, so the first map of the first
        // push holds experimentId e1.
        Object result = continuation.then(Tasks.forResult(new ConfigSnapshot(new JSONArray("[{\"experimentId\":\"e1\"}]"))));

        assertEquals(Boolean.TRUE, result);
        assertTrue(cache.pendingTask.isComplete());
        assertFalse(new File(app.getFilesDir(), "activate.json").exists());
        assertEquals("e1", pushed.get(0).get(0).get("experimentId"));

        // Element 1 is not an object, so parsing fails and is logged, yet the result is still
        // TRUE: bad experiment data does not fail activation.
        assertEquals(Boolean.TRUE, continuation.then(Tasks.forResult(new ConfigSnapshot(new JSONArray("[1]")))));
        assertEquals("Could not parse ABT experiments from the JSON response.", ShadowLog.getLogsForTag("FirebaseRemoteConfig").get(0).msg);
        // A failed fetch task gives FALSE.
        assertEquals(Boolean.FALSE, continuation.then(Tasks.forException(new Exception("offline"))));
    }

    @Test
    public void registryFailureIsLogged() throws Exception {
        // A sink that throws ExperimentException is caught: the result stays TRUE and only a log
        // line records it.
        RemoteConfigClient failing = new RemoteConfigClient(new ConfigCache(new ConfigFile(app, "a.json")), experiments -> {
            throw new ExperimentException("bad");
        });
        assertEquals(Boolean.TRUE, new ConfigFetchContinuation(failing).then(Tasks.forResult(new ConfigSnapshot(new JSONArray()))));
        assertEquals("Could not update ABT experiments.", ShadowLog.getLogsForTag("FirebaseRemoteConfig").get(0).msg);
    }

    @Test
    public void deletedAccountResultRunsTheAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigFetchContinuation callback = new ConfigFetchContinuation(new ResultAction(activity));
        // RESULT_OK leaves the activity open; only 1347566, the code DeleteAccountWebViewClient
        // sets on submit, finishes it.
        callback.onActivityResult(Activity.RESULT_OK);
        assertFalse(activity.isFinishing());
        callback.onActivityResult(1347566);
        assertTrue(activity.isFinishing());
    }
}
