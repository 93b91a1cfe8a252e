/*
 * Main screen that lists the user's saved entries, offers fields and a save button for a new
 * entry, and shows a banner ad. onCreate styles the system bars, inflates the layout, warns when
 * there is no active network, wires the views and the ad, and then calls fetchRecords.
 * fetchRecords builds a GET URL from the profile values in the "UserPrefs" preferences, empties
 * dataList and queues the request on the shared Volley queue. ListResponseListener and
 * DeleteResponseListener receive this activity as the success and error callbacks. Every public
 * field can be reached by any helper that is built with this activity as an argument.
 */
package com.pelretec.prinotra;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import app.prinotra.listeners.BannerAdEventListener;
import app.prinotra.listeners.ButtonClickListener;
import app.prinotra.listeners.DeleteResponseListener;
import app.prinotra.listeners.EntryAdapter;
import app.prinotra.listeners.LongPressToggleListener;
import app.prinotra.listeners.NoOpDialogClickListener;

import base.BaseActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import compat.InsetsListener;
import compat.SystemBarsHelper;

import network.RequestQueueSingleton;

import responses.ListResponseListener;

import tasks.ActionRunnable;

import viewcompat.LightBarsController;
import viewcompat.LightBarsControllerApi26;
import viewcompat.LightBarsControllerApi30;
import viewcompat.ViewInsets;
import viewcompat.ViewTags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

public class MainActivity extends BaseActivity {
    public EditText usernameEditText, passwordEditText, accountEditText;
    public Button saveButton;
    public ListView listView;
    public EntryAdapter adapter;
    public ProgressBar loadingBar;
    public AdView adView;
    public LinearLayout rootLayout;
    public HashMap<String, String> currentRecord;

    /**
     * Rows of the list, one key/value map per entry. The list object itself never changes, and
     * fetchRecords clears it before queueing a new request, so rows from an earlier fetch are
     * dropped first.
     */
    public final ArrayList<HashMap<String, String>> dataList = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler();
    public int pollCount = 0;
    public int statusCode;
    /**
     * Built once and kept final, so the same runnable instance stays available to post on handler
     * and to remove from it by reference.
     */
    public final ActionRunnable pollRunnable = new ActionRunnable(1, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable edge-to-edge layout
        EdgeToEdge.enable(this);

        Window window = getWindow();
        View decorView = window.getDecorView();

        // The bar controller is chosen by API level: 30 and up gets the Api30 variant, 26 to 29
        // gets the Api26 variant, and older devices get the base class. For example, a device on
        // API 28 uses LightBarsControllerApi26.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.R ? new LightBarsControllerApi30(window)
                : sdkInt >= Build.VERSION_CODES.O ? new LightBarsControllerApi26(window)
                : new LightBarsController(window))
                .setAppearanceLightStatusBars(false); // set true if the status bar color is light

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemBarsHelper.setSystemBarsAppearance(getWindow());
        }

        setContentView(R.layout.activity_main);
        View rootView = findViewById(R.id.main);
        // Reading the map makes sure ViewTags is initialized before the listener is set
        WeakHashMap viewMap = ViewTags.viewMap;
        // This runs after setContentView because findViewById returns null until a layout is set.
        ViewInsets.setInsetsListener(rootView, new InsetsListener(8));


        ConnectivityManager manager = (ConnectivityManager) getApplicationContext()
                .getSystemService(CONNECTIVITY_SERVICE);
        // Only a null result counts as offline. Any non-null NetworkInfo shows the toast whether
        // or not it reports a connected state. Neither branch stops onCreate, so the screen is
        // still built and fetchRecords still runs while offline.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null) {
            // connected to the internet
            Toast.makeText(this, "Connect", Toast.LENGTH_LONG).show();
        } else {
            // not connected to the internet
            new AlertDialog.Builder(this)
                    .setMessage("Opps!! Make sure your device has an internet connection and try again")
                    .setCancelable(false)
                    .setPositiveButton("OK", new NoOpDialogClickListener(3))
                    .show();
        }

            // Initialize UI components
            usernameEditText = findViewById(R.id.username);
            accountEditText = findViewById(R.id.account);
            passwordEditText = findViewById(R.id.password);
            loadingBar = findViewById(R.id.progressBar);
            saveButton = findViewById(R.id.saveButton);
            listView = findViewById(R.id.listView);
            rootLayout = findViewById(R.id.bgImage);

            // Initialize banner ad and load it
        adView = new AdView(this, getString(R.string.banner_ad_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        BannerAdEventListener adListener = new BannerAdEventListener(this, adContainer, 0);

        // Loading is asynchronous, and its outcome is delivered through adListener, which also
        // receives the container that holds the ad.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


        // Initialize adapter and attach it to the list view
        adapter = new EntryAdapter(this);
        listView.setAdapter(adapter);

        // Set click listeners for the save button
        saveButton.setOnClickListener(new ButtonClickListener(1,this));
        saveButton.setOnLongClickListener(new LongPressToggleListener(this));
        // Fetch initial records
        fetchRecords();
    }

    // Function to fetch records from the server
    public final void fetchRecords() {


        // Missing keys fall back to an empty string, so a first run before any profile has been
        // saved still builds a URL, with empty username, useremail and usercountry parameters.
        SharedPreferences prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE);

        // Uri.encode percent-escapes each value so that spaces or '&' cannot break the query. For
        // example, the country "New Zealand" becomes "New%20Zealand".
        String userName = Uri.encode(prefs.getString("name", ""));
        String userEmail = Uri.encode(prefs.getString("email", ""));
        String userCountry = Uri.encode(prefs.getString("country", ""));

        String url = "https://prinotra.example/app/pbdata.php?key=YOUR_API_KEY&username="+userName+"&useremail="+userEmail+"&usercountry="+userCountry;
        // Clearing happens before the request is queued, so the list is already empty when a
        // response arrives.
        dataList.clear();

        // Volley runs the GET off the main thread and then calls ListResponseListener with the
        // body on success or DeleteResponseListener on error. Both callbacks run on the main
        // thread.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new ListResponseListener(4,this), new DeleteResponseListener(this));

        RequestQueueSingleton.getInstance(this).addToRequestQueue(stringRequest);

        // Queueing returns at once, so the bar becomes visible while the request is still in
        // flight.
        loadingBar.setVisibility(View.VISIBLE);
    }

    //Lifecycle method: called when the activity is destroyed
    @Override
    public final void onDestroy() {
        // The null check keeps destroy from being called on an ad view that was never created.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }
}
