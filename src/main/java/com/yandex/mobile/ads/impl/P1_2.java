package com.yandex.mobile.ads.impl;

/** The confirm action a TwoButtonDialog's creator gives it. */
public final class P1_2 {

    public final Runnable action;

    public P1_2(Runnable action) {
        this.action = action;
    }

    public void onConfirm() {
        action.run();
    }
}
