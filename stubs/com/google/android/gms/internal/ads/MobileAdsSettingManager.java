// Stand-in for the ads SDK's process-wide settings-manager holder, made once per process.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class MobileAdsSettingManager {
    public static final Object lock = new Object();
    private static MobileAdsSettingManager instance;

    public SettingManagerService service;

    private MobileAdsSettingManager() {
    }

    public static MobileAdsSettingManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new MobileAdsSettingManager();
            }
            return instance;
        }
    }

    /** Told by the settings manager that start-up is complete; no ads service waits on it here. */
    public void onStartupComplete(Context context) {
    }
}
