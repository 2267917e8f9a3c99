// Stand-in for the ads SDK's banner view, with no network: a request loads asynchronously, shows a
// solid placeholder bar and tells the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner for the request: after this call returns, the placeholder shows. */
    public void loadAd(AdRequest request) {
        // Unlike the SDK, loads without an ad size or unit id.
        post(() -> {
            removeAllViews();
            View banner = new View(getContext());
            banner.setBackgroundColor(Color.DKGRAY);
            addView(banner, LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
