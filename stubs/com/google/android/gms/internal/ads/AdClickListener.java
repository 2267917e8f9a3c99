// Stand-in for the ads SDK's ad click listener: a listener the interstitial also takes.
package com.google.android.gms.internal.ads;

public interface AdClickListener {
}
