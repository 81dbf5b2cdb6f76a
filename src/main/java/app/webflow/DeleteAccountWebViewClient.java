/*
 * Watches pages loading in the delete-account web view. When a finished URL contains the form
 * service's submit host, it sets result code 1347566 and posts DeleteAccountAction on the
 * activity's handler.
 */
package app.webflow;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

import text.StringChecks;

public final class DeleteAccountWebViewClient extends WebViewClient {
    public final PhDeleteAccountActivity activity;

    public DeleteAccountWebViewClient(PhDeleteAccountActivity phDeleteAccountActivity) {
        this.activity = phDeleteAccountActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        PhDeleteAccountActivity phDeleteAccountActivity = this.activity;
        // page reached after the form was submitted
        if (StringChecks.containsText(String.valueOf(url), "submitted.formspark.io", false)) {
            phDeleteAccountActivity.setResult(1347566);
            // The action runs 800 ms later on the activity's handler, after the result has been
            // set.
            phDeleteAccountActivity.handler.postDelayed(new DeleteAccountAction(phDeleteAccountActivity), 800);
        }
    }
}
