// Stand-in for the ads SDK's interstitial, with no network: a request loads asynchronously; showing
// covers the screen with a solid placeholder that the user closes.
package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.a_2;

public final class btg {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private a_2 listener;
    private boolean loaded;

    public btg(Context context) {
        this.context = context;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Clicks are not simulated, so the click listener is never told. */
    public void a(bpz clickListener) {
    }

    /** With no ads service, every ad unit loads the same placeholder. */
    public void a(String adUnitId) {
    }

    /** The placeholder is shown full screen either way. */
    public void a(boolean immersive) {
    }

    /** Loads an ad for the request: it is loaded after this call returns, and the listener told. */
    public void a(Bundle request) {
        main.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.a();
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad full screen; closing it leaves no ad loaded and tells the listener. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout placeholder = new FrameLayout(context);
        placeholder.setBackgroundColor(Color.rgb(0, 121, 107));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> ad.dismiss());
        placeholder.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ad.setContentView(placeholder);
        ad.setOnDismissListener(d -> {
            if (listener != null) {
                listener.c();
            }
        });
        ad.show();
    }
}
