// Stand-in for the support library's PagerAdapter: makes, recognises and removes a ViewPager's pages.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /** Number of pages. */
    public abstract int getCount();

    /** Whether the view is the given page's view. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** Makes the page at the position inside the container. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes a page made by instantiateItem from the container. */
    public abstract void destroyItem(ViewGroup container, Object object);
}
