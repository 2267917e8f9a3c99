// Stand-in for the services library's Preconditions: the null check.
package com.google.android.gms.common.internal;

public final class i {
    private i() {
    }

    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
