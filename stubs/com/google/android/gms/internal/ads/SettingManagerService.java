// Stand-in for the ads SDK's settings manager, with no ads service behind it: there is nothing to
// initialise or mediate, so start-up completes at once and runs the caller's completion callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class SettingManagerService {
    public void initialize() throws RemoteException {
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
    }

    /** Runs the wrapped Runnable once the SDK for the app id is ready. */
    public void runWhenReady(String appId, IObjectWrapper onReady) throws RemoteException {
        ((Runnable) ObjectWrapper.unwrap(onReady)).run();
    }
}
