/*
 * Drives MainActivity under Robolectric. It launches the activity, waits for the background colour
 * loading, then checks the grid, the rating prompt, the interstitial gate on colour picks and the
 * toolbar menu. Shared preferences named "MainActivity" hold the counters that decide when the
 * prompt and the ad appear, so tests write them before a launch or click to choose a branch. The
 * static launch and allColours helpers are also used by SliderActivityTest.
 */
package com.dorvidex.hdcolorbackgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SettingManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Resource names of the colour string arrays, in the order their colours are expected to
     * appear in the grid.
     */
    static final String[] ARRAYS = {"red_colors", "pink_colors", "orange_colors", "yellow_colors",
            "purple_colors", "green_colors", "blue_colors", "brown_colors", "gray_colors"};

    /** Starts the activity and waits until ColorLoadTask, on its background thread, has shown the colours. */
    static <T extends Activity> T launch(Class<T> type, Intent intent, int progressId) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        View progress = activity.findViewById(progressId);
        // Polls up to 1000 times at 10 ms, about ten seconds. The sleep gives the background
        // thread time to finish, and each idle runs the main-thread work it posted. If time runs
        // out the loop just ends, and later assertions fail.
        for (int i = 0; i < 1000 && progress.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Drains whatever is still queued on the main looper after the progress view is hidden.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static List<String> allColours() {
        List<String> colours = new ArrayList<>();
        for (String name : ARRAYS) {
            // Each array id is looked up by name at run time in the app's package, then all arrays
            // are concatenated in ARRAYS order.
            int id = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(name, "array", RuntimeEnvironment.getApplication().getPackageName());
            colours.addAll(Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(id)));
        }
        return colours;
    }

    private static MainActivity launch() throws InterruptedException {
        return launch(MainActivity.class, null, R.id.mainProgress);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0);
    }

    private static View cell(MainActivity activity, int position) {
        // Takes the grid child by index, which matches the adapter position only while the grid is
        // scrolled to the top. The cell's first child carries the colour background.
        return ((ViewGroup) activity.binding.recyclerView.getChildAt(position)).getChildAt(0);
    }

    @Test
    public void mainScreenShowsEveryColourInOrder() throws InterruptedException {
        MainActivity activity = launch();
        // Kept so the second launch at the end can be checked to reuse the same instance.
        SettingManagerService adsSettings = MobileAdsSettingManager.getInstance().service;
        assertNotNull(adsSettings);

        assertEquals("HD Color Backgrounds", activity.getActionBar().getTitle());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.adView.getVisibility());
        assertEquals(4, activity.binding.recyclerView.getNumColumns());
        List<String> colours = allColours();
        assertEquals(colours.size(), activity.binding.recyclerView.getCount());
        // 9 arrays with 4 colours each give 36.
        assertEquals(9 * 4, colours.size());
        int shown = activity.binding.recyclerView.getChildCount();
        // More than one row of 4 must be on screen, so the loop below checks cells past the first
        // row.
        assertTrue(shown > 4);
        for (int i = 0; i < shown; i++) {
            assertEquals(android.graphics.Color.parseColor(colours.get(i)),
                    ((ColorDrawable) cell(activity, i).getBackground()).getColor());
        }

        launch();
        assertSame("ads start up once per process", adsSettings, MobileAdsSettingManager.getInstance().service);
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreensGetSixColumns() throws InterruptedException {
        // The "large" qualifier raises the column count from the default 4 to 6.
        assertEquals(6, launch().binding.recyclerView.getNumColumns());
    }

    @Test
    public void dataBinderMapperRejectsUntaggedAndMistaggedViews() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // A view with no tag is rejected.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        view.setTag("layout/color_item_layout_0");
        // A tag naming a different layout from the one asked for raises IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // The same view asked for slider_custom_layout yields null rather than an exception.
        assertNull(mapper.getDataBinder(null, view, R.layout.slider_custom_layout));
    }

    @Test
    public void ratingPromptButtons() throws InterruptedException {
        // A stored count of 3 makes this launch show the prompt.
        prefs().edit().putInt("show_rating_dialog_count", 3).commit();
        MainActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the prompt: nothing starts and the prompt stays
        // enabled.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(prefs().getBoolean("show_rating_dialog_status", true));

        // A stored count of 20 makes the launch show the prompt and reset the counter to 1.
        prefs().edit().putInt("show_rating_dialog_count", 20).commit();
        activity = launch();
        assertEquals("the launch counter wraps after 20", 1, prefs().getInt("show_rating_dialog_count", 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the store listing for the app's package and turns the prompt
        // off.
        assertEquals("market://details?id=com.dorvidex.hdcolorbackgrounds",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(prefs().getBoolean("show_rating_dialog_status", true));

        // Clearing the recorded dialogs lets the null check below tell whether this launch showed
        // one.
        ShadowDialog.reset();
        prefs().edit().putInt("show_rating_dialog_count", 5).commit();
        launch();
        assertNull("a disabled prompt stays hidden", ShadowDialog.getLatestDialog());
        // While the prompt is off, the counter is left untouched, so 5 stays 5.
        assertEquals(5, prefs().getInt("show_rating_dialog_count", 0));

        // After re-enabling the prompt with a count of 4, the first launch shows nothing and the
        // next one shows it.
        prefs().edit().putBoolean("show_rating_dialog_status", true).putInt("show_rating_dialog_count", 4).commit();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The neutral button also turns the prompt off.
        assertFalse(prefs().getBoolean("show_rating_dialog_status", true));
    }

    @Test
    public void everyThirdPickGoesThroughTheInterstitial() throws InterruptedException {
        MainActivity activity = launch();
        // The first two picks open SliderActivity directly and pass the picked position as the
        // "position" extra.
        for (int pick = 1; pick <= 2; pick++) {
            cell(activity, 5).performClick();
            Intent slider = shadowOf(activity).getNextStartedActivity();
            assertEquals(SliderActivity.class.getName(), slider.getComponent().getClassName());
            assertEquals(5, slider.getIntExtra("position", -1));
        }

        cell(activity, 7).performClick();
        // The third pick shows the interstitial instead of starting an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        // Even with the counter at 6, the next pick opens the slider at once, because the ad shown
        // above counts as no longer loaded.
        prefs().edit().putInt("ad_show_count", 6).commit();
        cell(activity, 2).performClick();
        assertEquals("a shown ad is no longer loaded", 2,
                shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));

        // The ad dialog's content holds a placeholder layout whose first child is the close
        // button.
        ViewGroup placeholder = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        Button close = (Button) placeholder.getChildAt(0);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the ad starts the slider for the latest pick, position 2, not for position 7,
        // which brought the ad up.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));

        // A stored count of 10 makes the pick reset the counter to 1 and go straight through.
        prefs().edit().putInt("ad_show_count", 10).commit();
        cell(activity, 1).performClick();
        assertEquals("the pick counter wraps after 10", 1, prefs().getInt("ad_show_count", 0));
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));
        // A stored count of 9 makes this pick show a fresh ad, so one was requested when the
        // previous ad closed. Dismissing it opens position 3.
        prefs().edit().putInt("ad_show_count", 9).commit();
        cell(activity, 3).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the next ad was requested on close", 3,
                shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void toolbarMenu() throws InterruptedException {
        MainActivity activity = launch();
        // From here Robolectric refuses to start intents that nothing resolves, so only the
        // intents given a resolver below can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_privacy_policy);
        assertNull("no browser, nothing opens", shadowOf(activity).getNextStartedActivity());

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.dorvidex.hdcolorbackgrounds"));
        Intent policy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy/home"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // One fake browser is registered for exactly these two intents. The app's store-scheme
        // intent has no resolver, so rate falls back to the web listing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(policy, browser);
        shadowOf(activity).clickMenuItem(R.id.action_privacy_policy);
        assertEquals(policy.getData(), shadowOf(activity).getNextStartedActivity().getData());
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals("no store app, the web listing opens", web.getData(),
                shadowOf(activity).getNextStartedActivity().getData());

        shadowOf(activity).clickMenuItem(R.id.action_about);
        Intent about = shadowOf(activity).getNextStartedActivity();
        // The about intent is passed to a freshly built AboutApp to check that its text is not
        // empty.
        Activity aboutApp = Robolectric.buildActivity(AboutApp.class, about).setup().get();
        TextView text = (TextView) ((ViewGroup) aboutApp.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().length() > 0);
    }
}
