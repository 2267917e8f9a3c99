/*
 * Keeps the context used for rating-prompt preferences and turns the prompt off for good.
 */
package com.dorvidex.hdcolorbackgrounds;

import android.content.Context;
import android.content.SharedPreferences;

public final class RatingPrefs {
    SharedPreferences.Editor editor;
    Context context;
    SharedPreferences preferences;

    public RatingPrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    public final void disableRatingPrompt() {
        // Writes to the activity's own private preferences, the store MainActivity.onCreate reads,
        // so the context must be a MainActivity.
        SharedPreferences sharedPref = ((MainActivity)context).getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(context.getString(R.string.show_rating_dialog_status), false);
        editor.apply();
    }
}
