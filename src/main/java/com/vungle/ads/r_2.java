package com.vungle.ads;

import app.dialogs.ResourceDialog;

public final class r_2 implements Runnable {

    public final ResourceDialog dialog;
    public final int kind;

    public r_2(ResourceDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Story preview (issue 6)");
    }
}
