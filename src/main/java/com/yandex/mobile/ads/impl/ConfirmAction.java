/*
 * Holds a Runnable and runs it synchronously, on the caller's thread, each time onConfirm is
 * called.
 */
package com.yandex.mobile.ads.impl;

/** The confirm action a TwoButtonDialog's creator gives it. */
public final class ConfirmAction {

    public final Runnable action;

    public ConfirmAction(Runnable action) {
        this.action = action;
    }

    public void onConfirm() {
        action.run();
    }
}
