/*
 * Opens SliderActivity through the shared launch helper with an optional "position" extra. It then
 * checks which colour the pager shows, how far swipes can go, the one-time hint toast, and setting
 * the shown colour as the wallpaper. The shown page is read as the pager's only child, and each
 * swipe is a synthesised down, move, up sequence of touch events.
 */
package com.dorvidex.hdcolorbackgrounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SliderActivityTest {
    private static SliderActivity open(Integer position) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SliderActivity.class);
        // Leaving the extra out tests the default start, which the first test expects to be colour
        // 0.
        if (position != null) {
            intent.putExtra("position", position);
        }
        return MainActivityTest.launch(SliderActivity.class, intent, R.id.sliderProgress);
    }

    private static ViewGroup page(SliderActivity activity) {
        // Only one page is kept as a child, so child 0 is always the page on screen.
        assertEquals(1, activity.viewPager.getChildCount());
        return (ViewGroup) activity.viewPager.getChildAt(0);
    }

    private static int shownColour(SliderActivity activity) {
        return ((ColorDrawable) page(activity).findViewById(R.id.slidingAlbum).getBackground()).getColor();
    }

    private static void swipe(SliderActivity activity, float fromX, float toX) {
        long start = SystemClock.uptimeMillis();
        // One fixed height inside the pager, so the gesture is purely horizontal.
        float y = 200;
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // The midpoint move makes the gesture a drag between the two points rather than a tap.
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void pagerOpensAtThePickedColourAndSwipes() throws InterruptedException {
        List<String> colours = MainActivityTest.allColours();
        SliderActivity activity = open(7);
        assertEquals(Color.parseColor(colours.get(7)), shownColour(activity));
        // A right-to-left swipe (300 to 20) moves one page forward, from 7 to 8. The two
        // left-to-right swipes below go back from 8 to 6.
        swipe(activity, 300, 20);
        assertEquals(Color.parseColor(colours.get(8)), shownColour(activity));
        swipe(activity, 20, 300);
        swipe(activity, 20, 300);
        assertEquals(Color.parseColor(colours.get(6)), shownColour(activity));

        activity = open(null);
        assertEquals(Color.parseColor(colours.get(0)), shownColour(activity));
        swipe(activity, 20, 300);
        // At position 0 a backward swipe leaves the first colour showing.
        assertEquals("no page before the first", Color.parseColor(colours.get(0)), shownColour(activity));
        // The last index is 35 for the 36 colours, and a forward swipe there must not move.
        activity = open(colours.size() - 1);
        swipe(activity, 300, 20);
        assertEquals("no page after the last", Color.parseColor(colours.get(colours.size() - 1)), shownColour(activity));
    }

    @Test
    public void hintToastShowsOnTheFirstOpeningOnly() throws InterruptedException {
        open(0);
        // The toast count is checked across both opens in this test, so the second open adding
        // none shows that the hint appears only once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_message),
                ShadowToast.getTextOfLatestToast());
        open(0);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buttonSetsTheShownColourAsWallpaper() throws InterruptedException {
        SliderActivity activity = open(12);
        page(activity).findViewById(R.id.bnSetWall).performClick();
        // Polls like the launch helper until a second toast, after the hint toast, appears,
        // waiting up to about ten seconds.
        for (int i = 0; i < 1000 && ShadowToast.shownToastCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());

        // NATIVE graphics mode gives the bitmap real pixels. The wallpaper must be screen-sized,
        // and its centre must hold colour 12.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, wallpaper.getWidth());
        assertEquals(metrics.heightPixels, wallpaper.getHeight());
        assertEquals(Color.parseColor(MainActivityTest.allColours().get(12)),
                wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
    }
}
