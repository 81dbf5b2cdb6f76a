/*
 * Handles a click in one of two modes fixed by the constructor: the AssetAdapter constructor sets
 * type 0 and the ResourceDialog constructor sets type 1, and onClick casts target to match. In
 * type 1 it closes the dialog and passes its resourceLoader a File named after the template plus
 * ".zip" inside resourcePath; a template named intro gives intro.zip.
 */
package app.list.adapter;

import android.view.View;

import callback.FileCallback;

import app.dialogs.ResourceDialog;

import java.io.File;

public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DialogClickListener(AssetAdapter assetAdapter, String str) {
        this.type = 0;
        this.target = assetAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((AssetAdapter) this.target).listener.getClass();
                break;
            default:
                ResourceDialog resourceDialog = (ResourceDialog) this.target;
                resourceDialog.dismiss();
                File file = new File(resourceDialog.resourcePath, resourceDialog.template.getName() + ".zip");
                FileCallback fileCallback = resourceDialog.resourceLoader;
                fileCallback.onFileReady(file);
                break;
        }
    }

    public DialogClickListener(ResourceDialog resourceDialog) {
        this.type = 1;
        this.target = resourceDialog;
    }
}
