// Stand-in for the ads SDK's registry of client providers.
package com.google.android.gms.internal.ads;

public final class bqy {
    private static final bqp CLIENT_PROVIDER = new bqp();

    private bqy() {
    }

    public static bqp b() {
        return CLIENT_PROVIDER;
    }
}
