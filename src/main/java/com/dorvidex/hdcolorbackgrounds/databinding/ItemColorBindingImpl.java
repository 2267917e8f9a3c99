package com.dorvidex.hdcolorbackgrounds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvidex.hdcolorbackgrounds.ColorItem;

/**
 * Dirty bit 1 marks a changed item; bit 2 marks the first pass after construction.
 */
public final class ItemColorBindingImpl extends ItemColorBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includes, viewsWithIds));
    }

    private ItemColorBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 alone still matches mask 0x3 in executeBindings(), so the first pass runs with a null item
            // unless setItem comes first.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(ColorItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tell registered property callbacks, if any, that the item changed
        notifyCallbacks:
        {
            synchronized (this) {
                if (mCallbacks == null) {
                    // Checks for callbacks under the lock but notifies outside it, so callbacks do
                    // not run while holding this object's lock.
                    break notifyCallbacks;
                }
            }
            mCallbacks.notifyCallbacks(this, 1);
        }
        super.requestRebind();
    }

    // Applies the item's color when the item has changed
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ColorItem item = this.item;

        String item_hexColor = null;

        // 0x3 covers both the item bit and the initial bit; for example, flags 2 with no item
        // leave item_hexColor null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.hexColor
                item_hexColor = item.hexColor;
            }
        }

        // parseColor throws on a null string, so executeBindings() must not run before an item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setBackgroundColor(Color.parseColor(item_hexColor));
        }
    }

    // Whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
