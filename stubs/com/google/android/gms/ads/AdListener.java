// Stand-in for the ads SDK's AdListener: told when an ad has loaded and when it is closed; each
// caller overrides what it needs.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }
}
