// Stand-in for the ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class aai {
    private aai() {
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
