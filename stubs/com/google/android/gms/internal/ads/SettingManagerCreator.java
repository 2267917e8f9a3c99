// Stand-in for the ads SDK's task that makes the settings manager through a client provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class SettingManagerCreator {
    public SettingManagerCreator(ClientProvider clientProvider, Context context) {
    }

    public Object create(Context context, boolean remoteOnly) {
        return new SettingManagerService();
    }
}
