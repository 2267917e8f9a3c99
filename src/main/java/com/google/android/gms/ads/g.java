package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.bpz;
import com.google.android.gms.internal.ads.btg;

/**
 * Thin wrapper that forwards interstitial ad calls to its delegate.
 */
public final class g {
    public final btg a;

    public g(Context context) {
        this.a = new btg(context);
        // Runs after the delegate is constructed, so a null context is checked only after
        // construction.
        com.google.android.gms.common.internal.i.a(context, "Context cannot be null");
    }

    public final void a(a_2 adListener) {
        this.a.a(adListener);
        // A listener that also implements the extra interface is registered a second time through
        // it.
        if (adListener instanceof bpz) {
            this.a.a((bpz) adListener);
        }
    }

    public final void a(c_2 adRequest) {
        this.a.a(adRequest.a);
    }

    public final void a(String adUnitId) {
        this.a.a(adUnitId);
    }

    public final void a(boolean enabled) {
        this.a.a(enabled);
    }
}
