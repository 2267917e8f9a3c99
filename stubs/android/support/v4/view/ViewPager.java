// Stand-in for the support library's ViewPager: shows one page of its adapter at a time, filling
// the view; a horizontal swipe moves one page forward or back. No scrolling animation.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private final GestureDetector swipes;
    private PagerAdapter adapter;
    private Object page;
    private int current = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(current + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows the page at item, made by the adapter in place of the one shown; out of range is ignored. */
    public void setCurrentItem(int item) {
        // Out-of-range items are ignored; the library clamps them to the first or last page.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) {
            return;
        }
        if (page != null) {
            adapter.destroyItem(this, page);
        }
        current = item;
        page = adapter.instantiateItem(this, item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipes.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }
}
