/*
 * Shows the colors in a pager and turns a selected color into the device wallpaper. A selection
 * parses the item's hex color and starts SetWallpaperTask. That task paints a screen-sized bitmap
 * in the color on a background thread, hands it to WallpaperManager and reports "ok" or "failed"
 * back to this activity, whose onResult shows a centered toast.
 */
package com.dorvidex.hdcolorbackgrounds;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SliderActivity extends AppCompatActivity implements WallpaperResultListener, WallpaperListener {
    ViewPager viewPager;
    SliderPagerAdapter pagerAdapter;
    List<ColorItem> colors = new ArrayList<>();


    private ProgressBar progressBar;
    private void showToast(String message) {
        Toast toast = Toast.makeText(SliderActivity.this, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onWallpaperSelected(int position) {

        // Color.parseColor throws IllegalArgumentException on a malformed hex string, which ends
        // the selection before any task starts.
        new SetWallpaperTask(SliderActivity.this).execute(new Integer[]{Color.parseColor(colors.get(position).hexColor)});
    }

    @Override
    public void onResult(String result) {
        // Any result other than "ok" is reported as a failure.
        showToast((result.equals("ok"))?"Wallpaper set successfully":"Wallpaper set Failed..");
    }

    public void setProgressVisible(boolean visible){
        progressBar.setVisibility((visible)?View.VISIBLE:View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);

        viewPager = findViewById(R.id.viewPager);
        progressBar = findViewById(R.id.sliderProgress);

        new ColorLoadTask(this).execute();
    }

    final class SetWallpaperTask extends AsyncTask {
        private WallpaperResultListener listener;

        public SetWallpaperTask(WallpaperResultListener listener) {
            this.listener = listener;
        }

        private String setSolidWallpaper(Integer... params) {
            // Stays "failed" unless setBitmap returns normally; an IOException is swallowed and
            // shows up only through this value.
            String result = "failed";
            WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
            try {
                int color = params[0];
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The bitmap matches the default display's pixel size; e.g. 1080 by 1920 at four
                // bytes per ARGB_8888 pixel takes 8,294,400 bytes.
                int height = metrics.heightPixels;
                int width = metrics.widthPixels;
                Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                Paint paint = new Paint();
                paint.setColor(color);
                canvas.drawRect(0F, 0F, width, height, paint);
                manager.setBitmap(image);
                result = "ok";
            } catch (IOException ignored) {
            }
            return result;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Runs off the UI thread; execute is given one Integer, the color, which arrives as
            // params[0].
            return setSolidWallpaper((Integer[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            // onPostExecute runs on the UI thread, so the listener can show a toast directly.
            String result = (String) o;
            super.onPostExecute(result);
            listener.onResult(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
