// Stand-in for the services library's ObjectWrapper: wraps an object, which unwrap gives back.
package com.google.android.gms.dynamic;

public final class ObjectWrapper implements IObjectWrapper {
    private final Object object;

    private ObjectWrapper(Object object) {
        this.object = object;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper) wrapper).object;
    }
}
