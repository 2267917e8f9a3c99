// Stand-in for the ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
