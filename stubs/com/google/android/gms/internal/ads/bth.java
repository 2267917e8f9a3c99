// Stand-in for the ads SDK's process-wide settings-manager holder, made once per process.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class bth {
    public static final Object a = new Object();
    private static bth instance;

    public bsi b;

    private bth() {
    }

    public static bth a() {
        synchronized (a) {
            if (instance == null) {
                instance = new bth();
            }
            return instance;
        }
    }

    /** Told by the settings manager that start-up is complete; no ads service waits on it here. */
    public void a(Context context) {
    }
}
