// Stand-in for the support library's ViewCompat: what TransitionManager asks of a view.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** Whether the view has been laid out since it was last attached. */
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
