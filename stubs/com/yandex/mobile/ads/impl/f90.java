/* Stand-in for a shrunk Yandex Ads SDK class; its a_2 interface is a marker here. */
package com.yandex.mobile.ads.impl;

public interface f90 {
    interface a_2 {
    }
}
