/*
 * Serves three callback roles, casting owner differently for each. then handles a finished config
 * activation: on success it resets the cache's pending task, deletes the cached file and passes
 * the activated experiments to A/B testing. onActivityResult runs an action only for the
 * delete-account result code, and onItemSelected opens the chosen template on the dashboard.
 */
package app.webflow;

import remoteconfig.RemoteConfigClient;

import configstore.ConfigCache;
import configstore.ConfigFile;
import configstore.ConfigSnapshot;

import android.util.Log;

import calterio.story.maker.animated.storymaker.model.TemplateModel;
import calterio.story.maker.animated.storymaker.ui.DashboardActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigFetchContinuation implements androidx.activity.result.ActivityResultCallback, Continuation, listeners.ItemListener {
    public final Object owner;

    public ConfigFetchContinuation(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(Object model) {
        DashboardActivity dashboardActivity = (DashboardActivity) owner;
        dashboardActivity.openTemplate((TemplateModel) model);
    }

    @Override
    public void onActivityResult(Object obj) {
        ResultAction action = (ResultAction) owner;
        // 1347566 is the result PhDeleteAccountActivity sets once the form was submitted
        if (((Integer) obj).intValue() == 1347566) {
            action.invoke();
        }
    }

    @Override
    public Object then(Task task) {
        RemoteConfigClient remoteConfig = (RemoteConfigClient) this.owner;
        // On a failed task the cache and the file stay as they are and FALSE is returned.
        if (task.isSuccessful()) {
            ConfigCache cache = remoteConfig.cache;
            synchronized (cache) {
                // The pending task is replaced with one already completed with null, under the
                // cache's lock.
                cache.pendingTask = Tasks.forResult(null);
            }
            ConfigFile storage = cache.storage;
            synchronized (storage) {
                // The file is deleted under the storage lock, so concurrent reads or writes of the
                // same file cannot overlap it.
                storage.context.deleteFile(storage.fileName);
            }
            // A null result skips the experiment update and only logs an error; TRUE is still
            // returned.
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigSnapshot) task.getResult()).experiments;
                abtesting.ExperimentRegistry abTesting = remoteConfig.abTesting;
                // With no A/B testing registry the experiments are dropped without notice.
                if (abTesting != null) {
                    try {
                        // Parse failures and registry failures are logged, not thrown, so the
                        // activation still reports TRUE.
                        abTesting.replaceAll(RemoteConfigClient.parseExperiments(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (abtesting.ExperimentException experimentException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", experimentException);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
