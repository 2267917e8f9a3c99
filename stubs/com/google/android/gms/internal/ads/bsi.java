// Stand-in for the ads SDK's settings manager, with no ads service behind it: initialising
// completes at once and runs the caller's completion callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.a.a;

public class bsi {
    boolean initialized;
    kl adapterCreator;

    public void a() throws RemoteException {
        initialized = true;
    }

    public void a(kl adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    /** Runs the wrapped Runnable once the SDK for the app id is ready. */
    public void a(String appId, a onReady) throws RemoteException {
        ((Runnable) com.google.android.gms.a.b.a(onReady)).run();
    }
}
