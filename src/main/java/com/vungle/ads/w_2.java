package com.vungle.ads;

import app.dialogs.ResultListener;

public final class w_2 implements Runnable {

    public final ResultListener listener;
    public final int kind;

    public w_2(ResultListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Story preview (issue 6)");
    }
}
