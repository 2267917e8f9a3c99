/*
 * Loads color hex strings from nine string-array resources on a background thread and gives them
 * to whichever host activity started the task. onPreExecute shows the host's progress indicator.
 * onPostExecute appends the strings to the host's colors list, builds the matching adapter (a grid
 * for MainActivity, a pager for SliderActivity), and then hides the progress indicator. The
 * context must be an Activity because the constructor casts it.
 */
package com.dorvidex.hdcolorbackgrounds;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ColorLoadTask extends AsyncTask {

    private Activity activity;
    private Context context;

    public ColorLoadTask(Context context) {
        this.context = context;
        // Throws ClassCastException if the context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    protected void onPreExecute() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setProgressVisible(true);
        }

        if (activity instanceof SliderActivity) {
            ((SliderActivity) activity).setProgressVisible(true);
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {

        // This order fixes the order of the colors, and therefore the positions that listeners
        // report and the "position" extra used to open the slider.
        String[] colorArrays = new String[]{"red_colors", "pink_colors", "orange_colors", "yellow_colors", "purple_colors", "green_colors", "blue_colors", "brown_colors", "gray_colors"};
        List<String> wallpaperList = new ArrayList<>();
        for (String name : colorArrays) {
            // Each name must exist as an array resource; if it does not, the identifier is 0 and
            // getStringArray throws Resources.NotFoundException.
            int array = context.getResources().getIdentifier(name, "array", context.getPackageName());
            wallpaperList.addAll(Arrays.asList(context.getResources().getStringArray(array)));
        }

        return wallpaperList;
    }

    @Override
    protected void onPostExecute(Object result) {
        // The cast holds because doInBackground always returns an ArrayList of strings.
        List<String> wallpaperList = (List<String>) result;
        super.onPostExecute(wallpaperList);

        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            for (String item : wallpaperList) {
                // Items are appended, not replaced, so running the task a second time on the same
                // activity adds every color again.
                mainActivity.colors.add(new ColorItem(item));
            }
            mainActivity.binding.recyclerView.setLayoutManager(new GridLayoutManager(mainActivity.columnCount));
            mainActivity.binding.recyclerView.setHasFixedSize(true);
            mainActivity.adapter = new ColorAdapter(mainActivity.colors, mainActivity);
            mainActivity.binding.recyclerView.setAdapter(mainActivity.adapter);
            mainActivity.setProgressVisible(false);
        }

        if (activity instanceof SliderActivity) {
            SliderActivity pagerActivity = (SliderActivity) activity;
            for (String item : wallpaperList) {
                pagerActivity.colors.add(new ColorItem(item));
            }

            pagerActivity.pagerAdapter = new SliderPagerAdapter(pagerActivity.colors, pagerActivity);
            pagerActivity.viewPager.setAdapter(pagerActivity.pagerAdapter);
            // Opens at the position passed in the launching intent, or at 0 when the extra is
            // absent.
            pagerActivity.viewPager.setCurrentItem(pagerActivity.getIntent().getIntExtra("position", 0));


            RatingPrefs ratingPrefs = new RatingPrefs(pagerActivity);
            // The counter is stored under a key taken from a string resource and reads as 0 when
            // nothing has been stored yet.
            int toastCount = ratingPrefs.preferences.getInt(ratingPrefs.context.getString(R.string.toat_count), 0);

            boolean toast = false;
            // Example: on the first run the count is 0, so the toast shows and 1 is stored; later
            // runs read 1 and skip the toast.
            if (toastCount <= 0) {

                toast = true;
                ratingPrefs.editor = ratingPrefs.preferences.edit();
                ratingPrefs.editor.putInt(ratingPrefs.context.getString(R.string.toat_count), toastCount + 1);
                // commit writes synchronously on the main thread, before the toast is shown.
                ratingPrefs.editor.commit();
            }

            if (toast) {
                Toast message = Toast.makeText(pagerActivity, pagerActivity.getString(R.string.toast_message), Toast.LENGTH_LONG);
                message.setGravity(Gravity.CENTER, 0, 0);
                message.show();
            }

            pagerActivity.setProgressVisible(false);
        }


    }
}
