/*
 * Wraps one delegate that does all the interstitial work, and each public method forwards its
 * argument to it. Setting a listener also registers it for clicks when it implements the click
 * interface.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClickListener;
import com.google.android.gms.internal.ads.InterstitialAdDelegate;

public final class InterstitialAd {
    public final InterstitialAdDelegate delegate;

    public InterstitialAd(Context context) {
        this.delegate = new InterstitialAdDelegate(context);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final void setAdListener(AdListener adListener) {
        this.delegate.setAdListener(adListener);
        // One listener object can serve as both the ad listener and the click listener, so a
        // single call wires both.
        if (adListener instanceof AdClickListener) {
            this.delegate.setAdClickListener((AdClickListener) adListener);
        }
    }

    public final void loadAd(AdRequest adRequest) {
        // Only the request's parameters reach the delegate, and a null request throws here.
        this.delegate.loadAd(adRequest.parameters);
    }

    public final void setAdUnitId(String adUnitId) {
        this.delegate.setAdUnitId(adUnitId);
    }

    public final void setImmersiveMode(boolean enabled) {
        this.delegate.setImmersiveMode(enabled);
    }
}
