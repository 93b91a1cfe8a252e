/*
 * Screen for entering a code when a PIN already exists. It loads the stored value under "pass"
 * from the "PRFS" preferences into passwordFetched before wiring the submit button, so
 * ButtonClickListener, which gets this activity, can compare the typed code against it through the
 * public fields. An absent key leaves passwordFetched empty.
 */
package com.pelretec.prinotra;

import compat.InsetsListener;
import compat.SystemBarsHelper;

import app.prinotra.listeners.ButtonClickListener;

import viewcompat.LightBarsController;
import viewcompat.LightBarsControllerApi26;
import viewcompat.LightBarsControllerApi30;
import viewcompat.ViewInsets;
import viewcompat.ViewTags;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;

import base.BaseActivity;

import java.util.WeakHashMap;

public class SubActivity extends BaseActivity {
    public String passwordFetched="";
    public EditText editTextCode;
    public Button btnSubmit;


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
                .setAppearanceLightStatusBars(false); // Set true if the status bar color is light

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemBarsHelper.setSystemBarsAppearance(getWindow());
        }

        setContentView(R.layout.activity_sub);
        View rootView = findViewById(R.id.main);
        // Reading the map makes sure ViewTags is initialized before the listener is set
        WeakHashMap viewMap = ViewTags.viewMap;
        ViewInsets.setInsetsListener(rootView, new InsetsListener(12));



        SharedPreferences sharedPreferences = getSharedPreferences("PRFS", MODE_PRIVATE);
        // This is read on every onCreate, so a PIN saved while the screen was gone is picked up
        // when it is recreated.
        passwordFetched = sharedPreferences.getString("pass", "");

        // Initialize UI elements and set OnClickListeners
        btnSubmit = findViewById(R.id.btnSubSubmit);
        editTextCode = findViewById(R.id.editTextSubCode);




        // The listener is attached last, after editTextCode and passwordFetched are both set, so a
        // click never sees them unset.
        btnSubmit.setOnClickListener(new ButtonClickListener(4,SubActivity.this));

    }
}
