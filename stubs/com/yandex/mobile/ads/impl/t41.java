/* Stand-in for a shrunk Yandex Ads SDK parse helper: d reads a decimal whole number. */
package com.yandex.mobile.ads.impl;

public final class t41 {
    public static Object d(String value) {
        return Long.valueOf(value);
    }
}
