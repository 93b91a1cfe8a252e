/*
 * Edit screen for a single record. It receives the record's id, name, email and password as intent
 * extras and pre-fills the name, account and password fields with them. A banner ad and an
 * interstitial ad are loaded on start. The update button is handled by MenuActionClickListener,
 * which holds this activity and the id captured at creation. onDestroy releases both ads.
 */
package com.pelretec.prinotra;

import compat.InsetsListener;
import compat.SystemBarsHelper;

import app.prinotra.listeners.BannerAdEventListener;
import app.prinotra.listeners.InterstitialAdEventListener;
import app.prinotra.listeners.MenuActionClickListener;

import viewcompat.LightBarsController;
import viewcompat.LightBarsControllerApi26;
import viewcompat.LightBarsControllerApi30;
import viewcompat.ViewInsets;
import viewcompat.ViewTags;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import base.BaseActivity;

import java.util.WeakHashMap;

public class UpdateActivity extends BaseActivity {
    public EditText editTextuserName, editTextaccount, editTextpassword;
    public Button buttonUpdate;
    public AdView adViewUpdate;
    public InterstitialAd interstitialAd;


    /**
     * Both counters start at 0. They are public, so helpers holding this activity can read and
     * change them.
     */
    public int bannerClickCount;
    public ProgressBar progressBar;

    public int clickCount=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        Window window = getWindow();
        View decorView = window.getDecorView();


        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.R ? new LightBarsControllerApi30(window)
                : sdkInt >= Build.VERSION_CODES.O ? new LightBarsControllerApi26(window)
                : new LightBarsController(window))
                .setAppearanceLightStatusBars(false); // set as true if the status bar color is light

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemBarsHelper.setSystemBarsAppearance(getWindow());
        }

        setContentView(R.layout.activity_update);
        View rootView = findViewById(R.id.main);
        // Reading the map makes sure ViewTags is initialized before the listener is set
        WeakHashMap viewMap = ViewTags.viewMap;
        ViewInsets.setInsetsListener(rootView, new InsetsListener(13));


        //EditText fields for user input
        editTextuserName = findViewById(R.id.editTextUpdateName);
        editTextaccount = findViewById(R.id.editTextUpdateAccount);
        editTextpassword = findViewById(R.id.editTextUpdatePassword);

        //Button for updating data
        buttonUpdate = findViewById(R.id.btnUpdate);

        //Progress bar for indicating loading state
        progressBar = findViewById(R.id.progressBar);

        // Initialize banner ad, add it to its container and load it.
        adViewUpdate = new AdView(this, getString(R.string.banner_ad_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewUpdate);

        BannerAdEventListener adListener = new BannerAdEventListener(this, adContainer, 1);

        // Loading is asynchronous, and its results arrive through adListener.
        adViewUpdate.loadAd(adViewUpdate.buildLoadAdConfig().withAdListener(adListener).build());

        // method call to set up interstitial ad
        loadInterstitialAd();

        // Get the record values from the intent
        String securityCode = getIntent().getStringExtra("id");
        String userName = getIntent().getStringExtra("name");
        String account = getIntent().getStringExtra("email");
        String password = getIntent().getStringExtra("password");

        // Set fetched values to EditTexts
        editTextaccount.setText(account);
        editTextuserName.setText(userName);
        // The account field shows the "email" extra.
        editTextpassword.setText(password);

        // Set the button click listener to perform user account update
        buttonUpdate.setOnClickListener(new MenuActionClickListener(2,this,securityCode));
    }


    // method to load interstitial ad
    public final void loadInterstitialAd() {
        // Create a new instance of the InterstitialAd with the ad unit ID
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_ad_id));

        // Listener for interstitial ad events
        InterstitialAdEventListener adListeningInterstitial = new InterstitialAdEventListener(this, 1);

        // Load a new ad interstitialAd
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListeningInterstitial).build());
    }




    @Override
    public final void onDestroy() {
        // Each ad is destroyed only if it was created, so onDestroy does not fail on fields that
        // are still null.
        if (adViewUpdate != null) {
            adViewUpdate.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }
}
