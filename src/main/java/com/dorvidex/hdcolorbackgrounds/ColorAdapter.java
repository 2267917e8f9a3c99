/*
 * Shows the list of colors as a RecyclerView grid and reports image taps to the host activity as a
 * WallpaperListener position. Each holder wraps one data-bound item view, and each bind sets that
 * view's ColorItem. The constructor casts the context to MainActivity, so the adapter must be
 * built with that activity. An item slides in from the left only the first time a position beyond
 * all earlier ones is bound.
 */
package com.dorvidex.hdcolorbackgrounds;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorvidex.hdcolorbackgrounds.databinding.ItemColorBinding;

import java.util.List;

public final class ColorAdapter extends RecyclerView.Adapter {

    WallpaperListener listener;
    private List<ColorItem> colors;
    private Context context;
    /**
     * Starts at -1 so that position 0 counts as new and is animated on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public ColorAdapter(List<ColorItem> colors, Context context) {
        this.colors = colors;
        this.context = context;
        // Throws ClassCastException if the context is not a MainActivity.
        listener = (MainActivity) context;
    }

    // Number of items
    @Override
    public int getItemCount() {
        return colors.size();
    }

    // Binds the item at the given position and animates items not shown before
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ColorViewHolder viewHolder = (ColorViewHolder) holder;
        ColorItem item = colors.get(position);
        viewHolder.binding.setItem(item);
        viewHolder.binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position when the tap happens, so the reported position reflects any
                // change made to the list after this bind.
                listener.onWallpaperSelected(viewHolder.getAdapterPosition());
            }
        });

        // Example: binding positions 0 to 5 animates each one and leaves this at 5; scrolling back
        // to 3 binds without animation because 3 is not greater than 5.
        if (position > lastAnimatedPosition) {
            Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewHolder.binding.imageView.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    // Creates a holder with an inflated item binding
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        ItemColorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.color_item_layout, parent, false);
        return new ColorViewHolder(binding);

    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        ItemColorBinding binding;

        public ColorViewHolder(ItemColorBinding binding) {
            // The binding's root view becomes the holder's item view.
            super(binding.mRoot);
            this.binding = binding;
        }
    }


}
