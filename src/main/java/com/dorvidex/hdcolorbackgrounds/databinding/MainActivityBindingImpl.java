/*
 * Concrete binding for the main screen. It maps the layout's views by ID into a five-slot array
 * and passes the typed views to MainActivityBinding. The layout binds no variables, so a binding
 * pass only clears the dirty flag that the constructor sets.
 */
package com.dorvidex.hdcolorbackgrounds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.dorvidex.hdcolorbackgrounds.R;

public final class MainActivityBindingImpl extends MainActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 1);
        viewsWithIds.put(R.id.mainProgress, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.homeBanner, 4);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set and is narrowed to a single bit once the constructor has finished
     * mapping views.
     */
    private long dirtyFlags = -1L;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: slot 4 is
        // the ad banner and slot 2 is the progress bar.
        super(bindingComponent, root, (Toolbar) bindings[1],
                (AdView) bindings[4], (ProgressBar) bindings[2],
                (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        synchronized (this) {
            // One dirty bit forces one initial binding pass, which executeBindings() then clears.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Clears the dirty flags; this layout binds no variables
    @Override
    public void executeBindings() {
        // The same lock guards dirtyFlags in the constructor and in hasPendingBindings, so this
        // reset is seen consistently.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes false after the first binding pass and stays false, since nothing sets the
            // flag again.
            return dirtyFlags != 0;
        }
    }
}
