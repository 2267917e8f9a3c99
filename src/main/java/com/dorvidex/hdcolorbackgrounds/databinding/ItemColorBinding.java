/*
 * Abstract data binding for one color item view. It exposes the item's ImageView and keeps the
 * bound ColorItem, and the concrete subclass's setItem stores the item and applies its hex color
 * to the image background.
 */
package com.dorvidex.hdcolorbackgrounds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dorvidex.hdcolorbackgrounds.ColorItem;

public abstract class ItemColorBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected ColorItem item;

    protected ItemColorBinding(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root);
        this.imageView = imageView;
    }

    public abstract void setItem(ColorItem item);

}
