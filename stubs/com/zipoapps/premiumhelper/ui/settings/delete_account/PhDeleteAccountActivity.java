/* Stand-in for the premium helper's delete-account screen: the web form page, with the handler the client posts to. */
package com.zipoapps.premiumhelper.ui.settings.delete_account;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PhDeleteAccountActivity extends Activity {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
