// Stand-in for the ads SDK's AdListener: told when an ad has loaded and when it is closed; each
// caller overrides what it needs.
package com.google.android.gms.ads;

public abstract class a_2 {
    /** The ad has loaded. */
    public void a() {
    }

    /** The ad was closed. */
    public void c() {
    }
}
