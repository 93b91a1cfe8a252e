/*
 * Verification screen with two code fields and verify and cancel buttons, both routed through
 * VerifyClickListener with this activity. Unlike the other screens, it does not change the system
 * bar appearance and only applies the inset listener. On start it shows a toast when an active
 * network exists, or a non-cancelable warning dialog when there is none.
 */
package com.pelretec.prinotra;

import compat.InsetsListener;

import app.prinotra.listeners.NoOpDialogClickListener;
import listeners.VerifyClickListener;

import viewcompat.ViewInsets;
import viewcompat.ViewTags;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import base.BaseActivity;

import java.util.WeakHashMap;

public class VerifyActivity extends BaseActivity {

    public EditText codeInput, verifyInput;
    public Button verifyButton, cancelButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_verify);
        View rootView = findViewById(R.id.main);
        // Reading the map makes sure ViewTags is initialized before the listener is set
        WeakHashMap viewMap = ViewTags.viewMap;
        // Insets are attached after setContentView, since R.id.main does not exist before the
        // layout is set.
        ViewInsets.setInsetsListener(rootView, new InsetsListener(14));


        codeInput = findViewById(R.id.editTextVerifyCodeIn);
        verifyInput = findViewById(R.id.editTextVerificationCodeIn);
        verifyButton = findViewById(R.id.btnVerifyCodeIn);
        cancelButton = findViewById(R.id.btnCancelExpIn);


        ConnectivityManager manager = (ConnectivityManager) getApplicationContext()
                .getSystemService(CONNECTIVITY_SERVICE);
        // Only a null result counts as offline. Either way, onCreate goes on to wire the buttons.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null) {
            // connected to the internet
            Toast.makeText(this, "Connect", Toast.LENGTH_LONG).show();
        } else {
            // not connected to the internet
            new AlertDialog.Builder(this)
                    .setMessage("Opps!! Make sure your device has an internet connection and try again")
                    .setCancelable(false)
                    .setPositiveButton("OK", new NoOpDialogClickListener(6))
                    .show();
        }

        // Both buttons share one listener class, and the integer passed alongside this activity
        // differs between them.
        verifyButton.setOnClickListener(new VerifyClickListener(this,0));
        cancelButton.setOnClickListener(new VerifyClickListener(this,1));
    }
}
