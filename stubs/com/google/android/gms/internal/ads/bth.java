// Stand-in for the ads SDK's process-wide settings-manager holder, made once per process.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class bth {
    public static final Object a = new Object();
    private static bth instance;

    public bsi b;
    Context context;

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

    /** Told by the settings manager that start-up is complete for the context's app. */
    public void a(Context context) {
        this.context = context.getApplicationContext();
    }
}
