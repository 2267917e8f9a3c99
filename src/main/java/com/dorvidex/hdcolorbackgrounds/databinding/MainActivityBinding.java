/*
 * Typed references to the main screen's views: a toolbar, an ad banner, a progress bar and the
 * color grid. The concrete binding locates these views and passes them in. No binding variables
 * are declared here, only these final view fields.
 */
package com.dorvidex.hdcolorbackgrounds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final AdView adView;
    public final ProgressBar progressBar;
    /**
     * This is the grid that ColorLoadTask gives a layout manager and a ColorAdapter.
     */
    public final RecyclerView recyclerView;

    protected MainActivityBinding(DataBindingComponent bindingComponent, View root_, Toolbar toolbar, AdView adView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root_);
        this.toolbar = toolbar;
        this.adView = adView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
