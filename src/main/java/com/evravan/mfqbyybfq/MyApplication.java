/*
 * Sets up the app-wide Application object. It keeps a single static reference set in onCreate. It
 * answers its base class's configuration hooks with fixed values, a resource string, activity
 * classes and two service URLs obtained from MusicPlayHelper.
 */
package com.evravan.mfqbyybfq;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.pdlib.AppStartPrivacyBuilder;
import com.evravan.mfqbyybfq.ui.HomeSplashActivity;
import com.evravan.mfqbyybfq.ui.MainActivity;

import com.evravan.mfqbyybfq.utils.MusicPlayHelper;

public class MyApplication extends BaseAdApp {

    /**
     * Set only after super.onCreate returns, so it is still null while the base class's onCreate
     * runs.
     */
    public static MyApplication instance;
    public static String appTag = "";

    /**
     * Throws instead of returning null, so any caller reached before onCreate finishes fails with
     * IllegalStateException.
     */
    public static MyApplication getInstance() {
        MyApplication instance = MyApplication.instance;
        if (instance == null) {
            throw new IllegalStateException("Not yet initialized");
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A second onCreate call finds the field already set and throws, keeping one stored
        // instance.
        if (instance != null) {
            throw new IllegalStateException("Not a singleton");
        }
        instance = this;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getAppPackageName() {
        return getPackageName();
    }

    @Override
    public String getAppName() {
        return getResources().getString(R.string.app_name);
    }

    @Override
    public String getSecretServiceUrl() {
        // Passes the static field rather than this, so the argument is null if this hook runs
        // before onCreate assigns it.
        return MusicPlayHelper.getSecretUrl(instance);
    }

    @Override
    public String getUserServiceUrl() {
        return MusicPlayHelper.getUserUrl(instance);
    }

    @Override
    public String getVersionCode() {
        // A fixed string, not read from the package information.
        return "1";
    }

    @Override
    public String getAdFlavor() {
        return "";
    }

    @Override
    public String getUmengFlavor() {
        return "";
    }

    @Override
    public String getFlavor() {
        return "xiaomi";
    }

    @Override
    public AppStartPrivacyBuilder.DialogTheme getAppStartTheme() {
        return AppStartPrivacyBuilder.DialogTheme.WhiteBgAndBlueBt;
    }

    @Override
    public Class getSplashActivityClass() {
        return HomeSplashActivity.class;
    }

    @Override
    public String getMainActivityName() {
        return MainActivity.class.getSimpleName();
    }

    @Override
    public String[] getNoInterActivities() {
        // Returns null rather than an empty array.
        return null;
    }

    @Override
    public boolean getOneKeyLoginShowPrivacyCheckBox() {
        return false;
    }

    @Override
    public String getVipServiceUrl() {
        return "";
    }

    @Override
    public String getVipRuleUrl() {
        return "";
    }

    @Override
    public int getDefaultVipType() {
        return 0;
    }

    @Override
    public String getWxAppId() {
        return null;
    }

    @Override
    public String getWxAppSecret() {
        return null;
    }

}
