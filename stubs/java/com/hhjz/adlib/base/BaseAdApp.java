// Stand-in for the ad library's application base (com.hhjz.adlib, not served by any registry). It asks the app for
// its configuration, tells the main activity (when it is an AgreeListener) that the privacy terms are agreed once it
// is created, and starts the splash activity whenever the app returns to the front.
package com.hhjz.adlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.hhjz.pdlib.AppStartPrivacyBuilder;

public abstract class BaseAdApp extends Application implements Application.ActivityLifecycleCallbacks {
    private int startedActivities;
    private boolean everStarted;

    public abstract boolean isDebug();

    public abstract String getAppPackageName();

    public abstract String getAppName();

    public abstract String getSecretServiceUrl();

    public abstract String getUserServiceUrl();

    public abstract String getVersionCode();

    public abstract String getAdFlavor();

    public abstract String getUmengFlavor();

    public abstract String getFlavor();

    public abstract AppStartPrivacyBuilder.DialogTheme getAppStartTheme();

    public abstract Class getSplashActivityClass();

    public abstract String getMainActivityName();

    public abstract String[] getNoInterActivities();

    public abstract boolean getOneKeyLoginShowPrivacyCheckBox();

    public abstract String getVipServiceUrl();

    public abstract String getVipRuleUrl();

    public abstract int getDefaultVipType();

    public abstract String getWxAppId();

    public abstract String getWxAppSecret();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity.getClass().getSimpleName().equals(getMainActivityName())
                && activity instanceof AppStartPrivacyBuilder.AgreeListener) {
            ((AppStartPrivacyBuilder.AgreeListener) activity).agree();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities == 0 && everStarted && activity.getClass() != getSplashActivityClass()) {
            activity.startActivity(new Intent(activity, getSplashActivityClass()));
        }
        startedActivities++;
        everStarted = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
