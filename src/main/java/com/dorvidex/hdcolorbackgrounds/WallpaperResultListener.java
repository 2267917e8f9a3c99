/*
 * Receives a wallpaper attempt's outcome; SetWallpaperTask passes "ok" or "failed".
 */
package com.dorvidex.hdcolorbackgrounds;

public interface WallpaperResultListener {
    void onResult(String result);
}
