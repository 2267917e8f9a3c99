// Stand-in for the ads SDK's registry of client providers.
package com.google.android.gms.internal.ads;

public final class ClientProviders {
    private static final ClientProvider CLIENT_PROVIDER = new ClientProvider();

    private ClientProviders() {
    }

    public static ClientProvider getClientProvider() {
        return CLIENT_PROVIDER;
    }
}
