// Stand-in for the ads SDK's client provider, through which the settings manager is made.
package com.google.android.gms.internal.ads;

public class ClientProvider {
}
