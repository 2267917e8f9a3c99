// Stand-in for the data binding base adapters' mapper: that library has no layouts of its own, so
// it binds none.
package com.android.databinding.library.baseAdapters;

import android.databinding.ViewDataBinding;
import android.databinding.c;
import android.databinding.d;
import android.view.View;

public class DataBinderMapperImpl extends c {
    @Override
    public ViewDataBinding a(d component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(d component, View[] views, int layoutId) {
        return null;
    }
}
