/*
 * Runs the main color grid screen. onCreate inflates the bound layout, counts launches to decide
 * on a rating prompt, starts the mobile ads SDK once per process, loads a banner and an
 * interstitial, picks 4 or 6 grid columns by screen size and starts ColorLoadTask. Selecting a
 * wallpaper stores its position and opens SliderActivity with it, either at once or after an
 * interstitial closes. The rating and ad counters both live in this activity's private
 * preferences.
 */
package com.dorvidex.hdcolorbackgrounds;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dorvidex.hdcolorbackgrounds.databinding.MainActivityBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ClientProvider;
import com.google.android.gms.internal.ads.ClientProviders;
import com.google.android.gms.internal.ads.MeasurementSetup;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SettingManagerCreator;
import com.google.android.gms.internal.ads.SettingManagerService;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements WallpaperListener {
    MainActivityBinding binding;
    ColorAdapter adapter;
    List<ColorItem> colors = new ArrayList<>();
    /**
     * Grid columns: 4 from the constructor, raised to 6 in onCreate on large and extra-large
     * screens before ColorLoadTask starts.
     */
    int columnCount;

    /**
     * Kept in a field because openSlider may run later, from the interstitial's onAdClosed.
     */
    private int selectedPosition;
    private InterstitialAd interstitialAd;
    RatingPrefs ratingPrefs;

    public MainActivity() {
        columnCount = 4;

    }

    private void openSlider() {
        Intent sliderIntent = new Intent(MainActivity.this, SliderActivity.class);
        sliderIntent.putExtra("position", selectedPosition);
        startActivity(sliderIntent);
    }

    final void openPlayStore() {
        // Tries the store app's market: URI first; if no activity handles it, the
        // ActivityNotFoundException branch opens the same page over HTTP.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the store opens as a separate document task that is kept out
            // of the history stack.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onWallpaperSelected(int position) {
        selectedPosition = position;

        // An interstitial is due on every third selection; the counter wraps back to 1 after 10
        SharedPreferences preferences = ((MainActivity) ratingPrefs.context).getPreferences(MODE_PRIVATE);
        // A missing key counts as 1. Stored values run 1 to 10 and an ad is due at 3, 6 and 9;
        // after 10 the next value wraps to 1, so three of every ten selections try an ad.
        int adShowCount = preferences.getInt(ratingPrefs.context.getString(R.string.ad_show_count), 1);
        boolean shouldShowAd = adShowCount % 3 == 0;
        int nextCount = adShowCount + 1;
        if (nextCount == 11) {
            nextCount = 1;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(ratingPrefs.context.getString(R.string.ad_show_count), nextCount);
        // apply updates the in-memory value at once and writes to disk later, so the next
        // selection already reads the new count.
        editor.apply();
        if (shouldShowAd) {
            // If the interstitial has not loaded, the slider opens directly so the selection is
            // not lost; when the ad is shown, onAdClosed opens the slider afterwards.
            if (interstitialAd.delegate.isLoaded()) {
                interstitialAd.delegate.show();
            } else {
                 openSlider();
            }
        }else{
            openSlider();
        }
    }

    public void setProgressVisible(boolean visible){
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.progressBar.setVisibility((visible)?View.VISIBLE:View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything below touches binding.adView or binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Built with this activity; RatingPrefs and the preference reads here cast its context
        // back to MainActivity.
        ratingPrefs = new RatingPrefs(this);

        //Rating prompt dialog, shown on the 3rd launch and every 5th one while enabled
        SharedPreferences preferences = ((MainActivity) ratingPrefs.context).getPreferences(MODE_PRIVATE);
        boolean shouldShowRatingDialog;
        // The status flag defaults to true and is set false only by disableRatingPrompt; once it
        // is false the launch counter stops changing.
        if (preferences.getBoolean(ratingPrefs.context.getString(R.string.show_rating_dialog_status), true)) {
            int launchCount = preferences.getInt(ratingPrefs.context.getString(R.string.show_rating_dialog_count), 1);
            // Counts run 1 to 20: the prompt shows at 3, 5, 10, 15 and 20, and after 20 the count
            // wraps to 1, so the cycle repeats.
            shouldShowRatingDialog = launchCount % 5 == 0 || launchCount == 3;
            int nextCount = launchCount + 1;
            if (nextCount == 21) {
                nextCount = 1;
            }
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(ratingPrefs.context.getString(R.string.show_rating_dialog_count), nextCount);
            editor.apply();
        } else {
            shouldShowRatingDialog = false;
        }
        if (shouldShowRatingDialog) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Rate this App...");
            alertDialogBuilder.P.mMessage = "Do you Like this App? Please Rate it on Google play";
            alertDialogBuilder.P.mCancelable = true;
            // Rate Now and No Thanks both turn the prompt off for good; Later only dismisses, so
            // the counter keeps running.
            alertDialogBuilder.P.mPositiveButtonText = "Rate Now";
            alertDialogBuilder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int i) {
                    openPlayStore();
                    ratingPrefs.disableRatingPrompt();
                    dialogInterface.dismiss();
                }
            };
            alertDialogBuilder.P.mNegativeButtonText = "Later";
            alertDialogBuilder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            };
            alertDialogBuilder.P.mNeutralButtonText = "No Thanks";
            alertDialogBuilder.P.mNeutralButtonListener = new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int i) {
                    ratingPrefs.disableRatingPrompt();
                    dialogInterface.dismiss();
                }
            };
            alertDialogBuilder.create().show();
        }

        //init Ads
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Holding the SDK's shared lock and checking service for null makes this setup run once
        // per process, even if the activity is created again.
        synchronized (MobileAdsSettingManager.lock) {
            if (settingManager.service == null) {
                try {
                    Bundle extras = new Bundle();
                    extras.putBoolean("measurementEnabled", false);
                    MeasurementSetup.initialize(this, "ca-app-pub-0000000000000000~0000000000", extras);
                    ClientProvider clientProvider = ClientProviders.getClientProvider();
                    settingManager.service = (SettingManagerService) new SettingManagerCreator(clientProvider, this).create(this, false);
                    settingManager.service.initialize();
                    settingManager.service.setAdapterCreator(new AdapterCreator());
                    // Once the service is ready it calls onStartupComplete on the setting manager
                    // with this activity.
                    settingManager.service.runWhenReady("ca-app-pub-0000000000000000~0000000000",
                            ObjectWrapper.wrap((Runnable) () -> settingManager.onStartupComplete(this)));
                } catch (RemoteException e) {
                    // A RemoteException is only logged; the activity continues and still requests
                    // ads below.
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        // The banner is made visible from the listener's onAdLoaded() callback.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });

        // The mask keeps only the size bits of screenLayout, so the comparisons below see the size
        // alone.
        final int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean isLargeScreen = (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE);
        boolean isXLargeScreen = (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        if (isLargeScreen || isXLargeScreen) {
            columnCount = 6;
        }

        Toolbar mToolbar = binding.toolbar;
        // The toolbar must become the support action bar before its title can be set through
        // getSupportActionBar.
        getDelegate().setSupportActionBar(mToolbar);
        getDelegate().getSupportActionBar().setTitle(getResources().getString(R.string.app_title));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Requested ahead of time so it can be ready when onWallpaperSelected next needs it.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each loaded interstitial is shown once, so the next one is requested before the
                // slider opens; the ad path then ends where the no-ad path does.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                openSlider();
            }
        });

        // Starts last, after the column count and both ads are set up.
        new ColorLoadTask(this).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_privacy_policy:
                Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                browseIntent.setData(Uri.parse("https://policy.example/privacy/home"));
                // Opens the browser only if some activity can handle the URL; otherwise the item
                // does nothing but is still reported as handled.
                if (browseIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browseIntent);
                }
                return true;
            case R.id.action_rate:
                openPlayStore();
                return true;
            case R.id.action_about:
                Intent intent = new Intent(MainActivity.this, AboutApp.class);
                startActivity(intent);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
