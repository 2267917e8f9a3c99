/*
 * Finds the launcher activity through the package manager instead of naming it, and builds it with
 * that same intent. It waits until the grid has cells, draws the decor view into a bitmap, writes
 * it as a PNG and prints a one-line summary.
 */
package com.dorvidex.hdcolorbackgrounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: Robolectric is its host, so this launches the launcher activity as a launcher
 * would, saves a screenshot to target/start.png and prints what the screen shows. Run by the
 * README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // If no launcher activity resolves, resolveActivity returns null and the run fails here.
        ActivityInfo launcher = context.getPackageManager().resolveActivity(launch, 0).activityInfo;
        // The resolved class is set on the intent, so the built activity receives an explicit
        // launch intent.
        launch.setClassName(launcher.packageName, launcher.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.name).asSubclass(Activity.class), launch).setup().get();
        GridView grid = activity.findViewById(R.id.recyclerView);
        // Waits up to 500 times 10 ms, about five seconds, for the grid's first cells. It watches
        // the grid rather than a progress view.
        for (int i = 0; i < 500 && grid.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap rejects a width or height of
        // zero.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.name + ": \"" + activity.getActionBar().getTitle()
                + "\", " + grid.getCount() + " colours in " + grid.getNumColumns() + " columns, "
                + grid.getChildCount() + " cells on screen; screenshot " + file.getAbsolutePath());
    }
}
