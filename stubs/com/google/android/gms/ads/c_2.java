// Stand-in for the ads SDK's AdRequest and its builder: an ad request, carrying its parameters.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class c_2 {
    public final Bundle a;

    c_2(Bundle parameters) {
        this.a = parameters;
    }

    public static final class a {
        public c_2 a() {
            return new c_2(new Bundle());
        }
    }
}
