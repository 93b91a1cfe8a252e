/*
 * Account sign-up screen. onCreate fills the email from the launching intent, puts a "Select a
 * country" placeholder ahead of the country list in the spinner, and routes the register, sign-in
 * and help clicks through RegistrationClickListener. Register validates the trimmed inputs in a
 * fixed order, showing one toast for the first failure. When every check passes, it shows progress
 * indicators and queues an AccountRequest to serverUrl. openLoginScreen hands the email, country
 * and password to LoginActivity and closes this screen.
 */
package com.pelretec.prinotra;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import app.prinotra.listeners.AccountRequest;
import app.prinotra.listeners.RegistrationResponseListener;
import app.prinotra.listeners.SpinnerSelectionListener;

import base.BaseActivity;

import compat.InsetsListener;
import compat.SystemBarsHelper;

import listeners.RegistrationClickListener;

import network.RequestQueueSingleton;

import viewcompat.LightBarsController;
import viewcompat.LightBarsControllerApi26;
import viewcompat.LightBarsControllerApi30;
import viewcompat.ViewInsets;
import viewcompat.ViewTags;

import java.util.WeakHashMap;

public class RegistrationActivity extends BaseActivity {

    public EditText nameInput, passwordInput;
    public TextView emailInput, signInLink, helpLink;
    public Spinner countrySpinner;
    public Button registerButton;

    /**
     * countryValue is never assigned in this class, so Register sees null until something holding
     * this activity sets it.
     */
    public String nameValue, emailValue, countryValue, passwordValue;
    public final String serverUrl = "https://prinotra.example/app/pbsign.php";

    public RelativeLayout progressBar;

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
                .setAppearanceLightStatusBars(false); // set true if the status bar color is light

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemBarsHelper.setSystemBarsAppearance(getWindow());
        }

        setContentView(R.layout.activity_registration);
        View rootView = findViewById(R.id.main);
        // Reading the map makes sure ViewTags is initialized before the listener is set
        WeakHashMap viewMap = ViewTags.viewMap;
        ViewInsets.setInsetsListener(rootView, new InsetsListener(10));


        // UI elements
        nameInput = findViewById(R.id.editTextNameRegIn);
        emailInput = findViewById(R.id.editTextEmailRegIn);
        passwordInput = findViewById(R.id.editTextPasswordRegIn);
        countrySpinner = findViewById(R.id.spinnerCountry);
        registerButton = findViewById(R.id.btnRegisterIn);
        helpLink = findViewById(R.id.helpLinkTextRegIn);
        signInLink = findViewById(R.id.signInLinkTextRegIn);
        progressBar = findViewById(R.id.progressBar);


        // Get email from intent and set it to input
        String emailId = getIntent().getStringExtra("email");
        emailInput.setText(emailId);

        // Set spinner adapter
        String[] countriesArray = getResources().getStringArray(R.array.countries);
        // One extra slot holds the placeholder at index 0. With 3 countries, dataArray has length
        // 4 and the countries sit at indices 1 to 3.
        String[] dataArray = new String[countriesArray.length + 1];
        dataArray[0] = "Select a country";
        System.arraycopy(countriesArray, 0, dataArray, 1, countriesArray.length);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dataArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);
        // The listener gets the same array the adapter shows, so a selected position maps to its
        // label, including the placeholder at 0.
        countrySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, dataArray, 1));

        // Button listeners
        registerButton.setOnClickListener(new RegistrationClickListener(this,0));
        signInLink.setOnClickListener(new RegistrationClickListener(this,1));
        helpLink.setOnClickListener(new RegistrationClickListener(this,2));
    }

    // Register method
    public void Register(View view) {
        // Trimming means input made only of spaces counts as empty in the checks below.
        nameValue = nameInput.getText().toString().trim();
        emailValue = emailInput.getText().toString().trim();
        passwordValue = passwordInput.getText().toString().trim();

        if (nameValue.isEmpty()) {
            showToast("Enter Name");
        } else if (countryValue == null || countryValue.isEmpty() || countryValue.equals("Select a country")) {
            showToast("Select a Country");
        } else if (emailValue.isEmpty()) {
            showToast("Enter Email");
        } else if (passwordValue.isEmpty()) {
            showToast("Enter Password");
        } else if (passwordValue.length() <= 5) {
            showToast("Password must be 6 digits long");
        } else {
            // Show progress dialog

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait..");
            progressDialog.show();
            progressBar.setVisibility(View.VISIBLE);


            nameValue = nameInput.getText().toString().trim();
            emailValue = emailInput.getText().toString().trim();
            passwordValue = passwordInput.getText().toString().trim();


            // Two separate RegistrationResponseListener objects serve as the success and error
            // callbacks. AccountRequest also receives this activity, from whose public fields the
            // submitted values can be read.
            AccountRequest stringRequest = new AccountRequest(this,
                    serverUrl, new RegistrationResponseListener(this,progressDialog), new RegistrationResponseListener(this,progressDialog));

            RequestQueueSingleton.getInstance(this).addToRequestQueue(stringRequest);


        }
    }

    // Open login screen with values
    public static void openLoginScreen(RegistrationActivity registrationActivity) {
        // The extras carry the values last stored by Register. If Register has not run, they are
        // null.
        Intent loginIntent = new Intent(registrationActivity, LoginActivity.class);
        loginIntent.putExtra("email", registrationActivity.emailValue);
        loginIntent.putExtra("country", registrationActivity.countryValue);
        loginIntent.putExtra("password", registrationActivity.passwordValue);
        registrationActivity.startActivity(loginIntent);
        // finish() removes registration from the back stack, so pressing Back on the login screen
        // does not return here.
        registrationActivity.finish();
    }

    // Show a Toast message
    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
