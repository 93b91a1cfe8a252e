/*
 * Login screen: a user whose UserPrefs preferences already hold loggedIn as true is sent to
 * HomeActivity and this activity finishes. Otherwise it fills a country spinner whose first entry
 * is a prompt and prefills the fields from intent extras. When email, password and country all
 * arrive, it stores them in the fields and logs in at once. performLogin shows a progress dialog
 * and queues an AccountRequest built from this activity, with that dialog handed to both of its
 * response listeners.
 */
package com.pelretec.prinotra;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.activity.EdgeToEdge;

import app.prinotra.listeners.AccountRequest;
import app.prinotra.listeners.LoginClickListener;
import app.prinotra.listeners.LoginResponseListener;
import app.prinotra.listeners.SpinnerSelectionListener;

import base.BaseActivity;

import compat.InsetsListener;
import compat.SystemBarsHelper;

import network.RequestQueueSingleton;

import viewcompat.LightBarsController;
import viewcompat.LightBarsControllerApi26;
import viewcompat.LightBarsControllerApi30;
import viewcompat.ViewInsets;
import viewcompat.ViewTags;

import java.util.WeakHashMap;

public class LoginActivity extends BaseActivity {

    public static final int ZERO_INDEX = 0;
    public EditText emailField, passwordField;
    public Spinner countrySpinner;
    public Button registerButton, loginButton;

    public SharedPreferences prefs;
    /**
     * Set here only on the auto-login path from intent extras, just before performLogin.
     */
    public String email, password, country;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        getWindow().getDecorView();
        // Insets controller matching the running API level
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.R ? new LightBarsControllerApi30(window) : sdkInt >= Build.VERSION_CODES.O ? new LightBarsControllerApi26(window) : new LightBarsController(window)).setAppearanceLightStatusBars(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemBarsHelper.setSystemBarsAppearance(this.getWindow());
        }
        setContentView(R.layout.activity_login);


        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(7);
        WeakHashMap viewMap = ViewTags.viewMap;
        ViewInsets.setInsetsListener(mainView, insetsListener);

        emailField = (EditText) findViewById(R.id.txtLoginUsername);
        passwordField = (EditText) findViewById(R.id.txtLoginPassword);
        countrySpinner = (Spinner) findViewById(R.id.spnLoginCountary);
        registerButton = (Button) findViewById(R.id.btnLoginRegister);
        loginButton = (Button) findViewById(R.id.btnLoginLogin);

        // MODE_PRIVATE keeps the file to this app; loggedIn defaults to false when missing, so a
        // first launch shows the form.
        prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE);
        boolean isLoggedIn = prefs.getBoolean("loggedIn", false);


        // A logged-in user goes straight to HomeActivity; the rest of the setup is skipped.
        if (isLoggedIn) {
            // The return is needed because finish only schedules the close; without it the
            // spinner, the extras and the auto-login below would still run.
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finish();
            return;
        }

        // Define Country Spinner;
        String[] countryArray = getResources().getStringArray(R.array.countriesName);

        // One slot longer than the resource array so the prompt sits at position 0; with three
        // countries the spinner holds four entries, and country i sits at position i+1.
        String[] countryArray2 = new String[countryArray.length + 1];
        countryArray2[0] = "Select a country";
        System.arraycopy(countryArray, ZERO_INDEX, countryArray2, 1, countryArray.length);



        // Adapter
        ArrayAdapter<String> countryArrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, countryArray2);

        countryArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Set the Adapter
        countrySpinner.setAdapter(countryArrayAdapter);


        // The listener receives the padded array, so a selected position indexes it directly, with
        // position 0 being the prompt.
        countrySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this,countryArray2,ZERO_INDEX));


        Intent intent = getIntent();

        if (intent != null) {
            String email = intent.getStringExtra("email");
            String country = intent.getStringExtra("country");
            String password = intent.getStringExtra("password");

            if (email != null) {
                emailField.setText(email);
            }

            if (country != null) {

                // Position 0 is the "Select a country" entry
                String[] countries = getResources().getStringArray(R.array.countriesName);
                // Matching ignores case and adds one for the prompt: an extra equal to
                // countries[2] selects position 3, and no match leaves position 0.
                int selection = ZERO_INDEX;
                for (int i = ZERO_INDEX; i < countries.length; i++) {
                    if (countries[i].equalsIgnoreCase(country)) {
                        selection = i + 1;
                        break;
                    }
                }
                countrySpinner.setSelection(selection);
            }

            if (password != null) {
                passwordField.setText(password);
            }


            // Auto-login needs all three extras non-empty and the country different from the
            // prompt text; the country need not match the list, so an unknown name still passes
            // while the spinner shows the prompt.
            if (email != null && !email.isEmpty() && password != null && !password.isEmpty() && country != null && !country.equals("Select a country")) {

                this.email = email;
                this.password = password;
                this.country = country;

                // Runs before the button listeners are set below, so the request is queued while
                // the form is still being set up.
                performLogin();
            }

        }


        // Both buttons share LoginClickListener, told apart by 0 and 1.
        loginButton.setOnClickListener(new LoginClickListener(this,ZERO_INDEX));
        registerButton.setOnClickListener(new LoginClickListener(this,1));
    }

    public final void performLogin(){
        ProgressDialog loading = new ProgressDialog(this);
        loading.setMessage("Please wait...");
        loading.show();


        // Two separate LoginResponseListener objects, each built from this activity and the same
        // progress dialog.
        AccountRequest stringRequest = new AccountRequest(this,new LoginResponseListener(this,loading),new LoginResponseListener(this,loading));
        RequestQueueSingleton.getInstance(this).addToRequestQueue(stringRequest);

    }
}
