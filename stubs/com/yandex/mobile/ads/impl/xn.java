/* Stand-in for a shrunk Yandex Ads SDK one-argument consumer. */
package com.yandex.mobile.ads.impl;

public interface xn {
    void a(Object item);
}
