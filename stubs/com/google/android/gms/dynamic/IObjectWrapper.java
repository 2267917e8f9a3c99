// Stand-in for the services library's IObjectWrapper: an object handed across as an opaque wrapper.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
