// Stand-in for the support library's PagerAdapter: makes, recognises and removes a ViewPager's pages.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class p {
    /** Number of pages. */
    public abstract int a();

    /** Whether the view is the given page's view. */
    public abstract boolean a(View view, Object object);

    /** Makes the page at the position inside the container. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes a page made by a(ViewGroup, int) from the container. */
    public abstract void a(ViewGroup container, Object object);
}
