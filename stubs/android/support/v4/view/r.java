// Stand-in for the support library's ViewCompat: what n.java asks of a view.
package android.support.v4.view;

import android.view.View;

public final class r {
    private r() {
    }

    /** Whether the view has been laid out since it was last attached. */
    public static boolean z(View view) {
        return view.isLaidOut();
    }
}
