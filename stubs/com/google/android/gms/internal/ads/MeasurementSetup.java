// Stand-in for the ads SDK's start-up hook: the real one sets up the SDK's measurement with the
// app id and extras; with no ads service here there is nothing to set up.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public final class MeasurementSetup {
    private MeasurementSetup() {
    }

    public static void initialize(Context context, String appId, Bundle extras) {
    }
}
