// Stand-in for the ad library (com.hhjz.adlib, not served by any registry): how an ad request reports its outcome.
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void skip();

    void show();

    void error(int code, String msg);

    void success();
}
