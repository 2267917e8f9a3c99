// Stand-in for the ads SDK's start-up hook: the real one sets up the SDK's measurement with the
// app id and extras; with no ads service here there is nothing to set up.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public final class jr {
    private jr() {
    }

    public static void a(Context context, String appId, Bundle extras) {
    }
}
