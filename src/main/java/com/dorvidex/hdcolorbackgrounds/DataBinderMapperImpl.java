/*
 * Creates the generated binding object for two layouts, the main screen and a color item. A static
 * table first turns layout resource ids into small codes, and each code selects one binding class
 * after the root view's tag is checked.
 */
package com.dorvidex.hdcolorbackgrounds;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dorvidex.hdcolorbackgrounds.databinding.ItemColorBindingImpl;
import com.dorvidex.hdcolorbackgrounds.databinding.MainActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to generated binding classes; unknown layouts fall through to the mappers
 * returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper  {

    /**
     * Keys are layout resource ids and values are 1 or 2; SparseIntArray.get yields 0 for a
     * missing key, so 0 means the layout is not handled here.
     */
    private static final SparseIntArray layoutIds;
    static {
        layoutIds = new SparseIntArray(2);
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.color_item_layout, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // The root view's tag names the layout and variant, e.g. activity_main expects
            // "layout/activity_main_0"; any other value throws rather than binding the wrong
            // class.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(id) {
                case 1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/color_item_layout_0".equals(tag)) {
                        return new ItemColorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for color_item_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For several root views only the first view's tag is checked, and the method otherwise
        // returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A single dependency: the base-adapters mapper from the data-binding library.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
