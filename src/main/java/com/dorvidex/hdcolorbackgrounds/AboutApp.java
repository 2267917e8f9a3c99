/*
 * Shows the static about screen by inflating its layout; it has no other behavior.
 */
package com.dorvidex.hdcolorbackgrounds;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AboutApp extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
    }
}
