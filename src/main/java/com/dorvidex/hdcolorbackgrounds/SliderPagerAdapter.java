/*
 * Builds one slider page per ColorItem. Each page fills its image with the item's color and has a
 * button that reports the page's position to the SliderActivity through WallpaperListener. The
 * constructor casts the context to SliderActivity. Each page's root view also serves as the key
 * object the pager passes back to isViewFromObject and destroyItem.
 */
package com.dorvidex.hdcolorbackgrounds;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public final class SliderPagerAdapter extends PagerAdapter {

    WallpaperListener listener;
    private List<ColorItem> colors;
    private Context context;
    private LayoutInflater inflater;

    public SliderPagerAdapter(List<ColorItem> colors, Context context) {
        this.colors = colors;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listener = (SliderActivity) context;
    }

    // Number of pages
    @Override
    public int getCount() {
        return colors.size();
    }

    // Whether the page view belongs to the given page object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    // Creates the page for the given position
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        ColorItem item = colors.get(position);
        View view = inflater.inflate(R.layout.slider_custom_layout, container, false);
        ImageView albumView = view.findViewById(R.id.slidingAlbum);
        Button button = view.findViewById(R.id.bnSetWall);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the page is created, so it always refers to this
                // page's index in colors.
                listener.onWallpaperSelected(position);
            }
        });

        // parseColor throws IllegalArgumentException for a string it cannot parse, and that would
        // stop page creation.
        albumView.setBackgroundColor(Color.parseColor(item.hexColor));
        container.addView(view);
        return view;
    }

    // Removes a page from the container
    @Override
    public void destroyItem(ViewGroup container, Object object) {
        // The page's root view must be a LinearLayout, or this cast throws.
        container.removeView((LinearLayout) object);
    }
}
