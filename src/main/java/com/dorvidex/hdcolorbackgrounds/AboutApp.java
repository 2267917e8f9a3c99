package com.dorvidex.hdcolorbackgrounds;

import android.os.Bundle;

/**
 * Static screen that only shows the about layout.
 */
public class AboutApp extends android.support.v7.app.c {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
    }
}
