// Stand-in for the ads SDK's settings manager, with no ads service behind it: there is nothing to
// initialise or mediate, so start-up completes at once and runs the caller's completion callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.a.a;

public class bsi {
    public void a() throws RemoteException {
    }

    public void a(kl adapterCreator) throws RemoteException {
    }

    /** Runs the wrapped Runnable once the SDK for the app id is ready. */
    public void a(String appId, a onReady) throws RemoteException {
        ((Runnable) com.google.android.gms.a.b.a(onReady)).run();
    }
}
