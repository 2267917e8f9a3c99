// Stand-in for the services library's ObjectWrapper: wraps an object, which a(a) gives back.
package com.google.android.gms.a;

public final class b implements a {
    private final Object object;

    private b(Object object) {
        this.object = object;
    }

    public static a a(Object object) {
        return new b(object);
    }

    public static Object a(a wrapper) {
        return ((b) wrapper).object;
    }
}
