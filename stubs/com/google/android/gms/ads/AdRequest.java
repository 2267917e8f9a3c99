// Stand-in for the ads SDK's AdRequest and its Builder: an ad request, carrying its parameters.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle parameters;

    AdRequest(Bundle parameters) {
        this.parameters = parameters;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(new Bundle());
        }
    }
}
