// Stand-in for the ad library (com.hhjz.adlib, not served by any registry). It shows no ads: every request is
// logged (tag "HHADSDK": kind, key, name) and answered at once through its listener as "no ad", so the app's
// follow-up runs.
package com.hhjz.adlib;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class HHADSDK {
    private HHADSDK() {
    }

    /** Interstitial ad request. */
    public static void loadInner(Context context, String key, String name, ADSDKListener listener) {
        Log.i("HHADSDK", "inner " + key + " " + name);
        listener.error(-1, "no ad for " + key);
    }

    /** Feed ad request; the container stays empty. */
    public static void loadFeed(Context context, ViewGroup container, String key, String name, ADSDKListener listener) {
        Log.i("HHADSDK", "feed " + key + " " + name);
        listener.error(-1, "no ad for " + key);
    }
}
