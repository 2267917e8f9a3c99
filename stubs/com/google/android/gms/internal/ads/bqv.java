// Stand-in for the ads SDK's task that makes the settings manager through a client provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class bqv {
    public bqv(bqp clientProvider, Context context) {
    }

    public Object a(Context context, boolean remoteOnly) {
        return new bsi();
    }
}
