/*
 * Splash screen. It applies the shared bar and inset setup, shows its layout and, after a 5000 ms
 * delay, runs an ActionRunnable that holds this activity. onDestroy removes anything still pending
 * on handler, so the delayed runnable only fires while the splash is alive.
 */
package com.pelretec.prinotra;

import tasks.ActionRunnable;

import compat.InsetsListener;
import compat.SystemBarsHelper;

import viewcompat.LightBarsController;
import viewcompat.LightBarsControllerApi26;
import viewcompat.LightBarsControllerApi30;
import viewcompat.ViewInsets;
import viewcompat.ViewTags;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;

import base.BaseActivity;

import java.util.WeakHashMap;

public class SplashActivity extends BaseActivity {
    /**
     * Assigned in onCreate, and onDestroy relies on it being set.
     */
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        Window window = getWindow();
        View decorView = window.getDecorView();


        // Same API-level choice as the other screens: 30 and up uses the Api30 controller, 26 to
        // 29 the Api26 one, and older devices the base class.
        int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= Build.VERSION_CODES.R ? new LightBarsControllerApi30(window)
                    : sdkInt >= Build.VERSION_CODES.O ? new LightBarsControllerApi26(window)
                    : new LightBarsController(window))
                    .setAppearanceLightStatusBars(false); // set true if the status bar color is light

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SystemBarsHelper.setSystemBarsAppearance(getWindow());
            }

        setContentView(R.layout.activity_splash);
        View rootView = findViewById(R.id.main);
        // Reading the map makes sure ViewTags is initialized before the listener is set
        WeakHashMap viewMap = ViewTags.viewMap;
        ViewInsets.setInsetsListener(rootView, new InsetsListener(11));


        // Create a new Handler instance
        handler = new Handler();

        // Post a delayed runnable on the handler
        handler.postDelayed(new ActionRunnable(2,this), 5000); // Delay in milliseconds (e.g., 5000 for 5 seconds)

    }

    // A splash closed before the delay ends opens nothing.
    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message on this handler, which includes
        // the delayed ActionRunnable posted in onCreate.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
