/*
 * PIN setup screen. It reads the value stored under "pass" in the "PRFS" preferences, and if one
 * exists it jumps straight to SubActivity and finishes itself, so only users without a saved PIN
 * stay here. Those users see a non-cancelable hint about choosing an easy-to-remember code, and
 * the submit button is wired to ButtonClickListener with this activity, which can read the two PIN
 * fields and passwordFetched through their public fields.
 */
package com.pelretec.prinotra;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;

import app.prinotra.listeners.ButtonClickListener;
import app.prinotra.listeners.NoOpDialogClickListener;

import base.BaseActivity;

import compat.InsetsListener;
import compat.SystemBarsHelper;

import dialogs.AlertParams;
import dialogs.DialogBuilder;

import viewcompat.LightBarsController;
import viewcompat.LightBarsControllerApi26;
import viewcompat.LightBarsControllerApi30;
import viewcompat.ViewInsets;
import viewcompat.ViewTags;

import java.util.WeakHashMap;

public class PinActivity extends BaseActivity {
    public Button btnSubmit;
    public EditText editTextPin,editTextAgainPin;
    public String passwordFetched="";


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

        setContentView(R.layout.activity_pin);
        View rootView = findViewById(R.id.main);
        // Reading the map makes sure ViewTags is initialized before the listener is set
        WeakHashMap viewMap = ViewTags.viewMap;
        ViewInsets.setInsetsListener(rootView, new InsetsListener(9));




        SharedPreferences sharedPreferences = getSharedPreferences("PRFS", MODE_PRIVATE);

        // The empty default means an absent key and a stored empty string are treated the same
        // way: both count as no PIN.
        passwordFetched = sharedPreferences.getString("pass", "");

        //Initialize interface components
        btnSubmit = findViewById(R.id.btnSubmit);
        editTextPin = findViewById(R.id.editTextPin);
        editTextAgainPin = findViewById(R.id.editTextAgainPin);

        // Hint dialog about choosing the pin
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        // params is cast to AlertParams so its fields can be filled directly. They must be set
        // before create(), which builds the dialog from them.
        AlertParams alertParams = (AlertParams) dialogBuilder.params;
        alertParams.f = "Set easy pin code if you remember, like your birthday or your mobile number first or last 4 digit";
        alertParams.k = false;
        NoOpDialogClickListener doneListener = new NoOpDialogClickListener(5);
        alertParams.g = "Done,,,";
        alertParams.h = doneListener;
        Dialog hintDialog = dialogBuilder.create();
        hintDialog.show();

        // Dismissing before finish() keeps the dialog from staying attached to the window of an
        // activity that is finishing.
        if(!passwordFetched.equals("")){
            hintDialog.dismiss();
            startActivity(new Intent(PinActivity.this, SubActivity.class));
            // finish() removes this screen from the back stack, so pressing Back in SubActivity
            // does not return to PIN setup.
            finish();
        }




        btnSubmit.setOnClickListener(new ButtonClickListener(3,this));

    }
}
