/* Stand-in for a shrunk Yandex Ads SDK class whose static d runs a pending step; counts the runs. */
package com.yandex.mobile.ads.impl;

public class ad1 {
    public int runs;

    public static void d(ad1 target) {
        target.runs++;
    }
}
