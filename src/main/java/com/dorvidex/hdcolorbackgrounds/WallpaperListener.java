/*
 * Callback the adapters use to report which color position the user picked.
 */
package com.dorvidex.hdcolorbackgrounds;

public interface WallpaperListener {
    void onWallpaperSelected(int position);
}
