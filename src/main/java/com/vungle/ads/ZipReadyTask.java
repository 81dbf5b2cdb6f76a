/*
 * Runs after a finished download: it closes the resource dialog and passes
 * resourcePath/<resourceName>.zip, the name TemplateDownloadTask renames its .part file to, to the
 * dialog's resourceLoader.
 */
package com.vungle.ads;

import app.dialogs.ResourceDialog;
import app.dialogs.ResultListener;

import java.io.File;

public final class ZipReadyTask implements Runnable {

    public final ResultListener listener;

    public ZipReadyTask(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The download finished: hand the zip on, also when the dialog was cancelled meanwhile
        ResourceDialog dialog = listener.dialog;
        // If the activity is finishing, the task returns before dismissing the dialog or handing
        // over the file.
        if (dialog.activity.isFinishing()) return;
        dialog.dismiss();
        dialog.resourceLoader.onFileReady(new File(dialog.resourcePath, dialog.template.getResourceName() + ".zip"));
    }
}
