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

import com.google.android.gms.ads.AdListener;

public final class InterstitialAdDelegate {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAdDelegate(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Clicks are not simulated, so the click listener is never told. */
    public void setAdClickListener(AdClickListener clickListener) {
    }

    /** With no ads service, every ad unit loads the same placeholder. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The placeholder is shown full screen either way. */
    public void setImmersiveMode(boolean immersive) {
    }

    /** Loads an ad for the request: it is loaded after this call returns, and the listener told. */
    public void loadAd(Bundle request) {
        // Loads without a unit id, whereas the SDK throws when none is set.
        main.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad full screen; closing it leaves no ad loaded and tells the listener. */
    public void show() {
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
                listener.onAdClosed();
            }
        });
        ad.show();
    }
}
