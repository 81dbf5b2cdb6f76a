/*
 * Getters for a media request: download callbacks, log id, referer, log limit, URL and an enabled
 * flag, mostly as expressions.
 */
package app.validation;

import android.net.Uri;

import expression.Expression;

public interface MediaRequestInfo {
    DownloadCallbacks getDownloadCallbacks();

    Expression<String> getLogId();

    Expression<Uri> getReferer();

    Expression<Long> getLogLimit();

    Expression<Uri> getUrl();

    Expression<Boolean> isEnabled();
}
