/*
 * Holds one color as a hex string, later passed to Color.parseColor.
 */
package com.dorvidex.hdcolorbackgrounds;

public final class ColorItem {

    public String hexColor;

    public ColorItem(String hexColor) {
        this.hexColor = hexColor;
    }

}
