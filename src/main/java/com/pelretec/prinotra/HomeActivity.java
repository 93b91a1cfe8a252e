/*
 * Main screen after login. onCreate styles the system bars, lays out the views, starts a consent
 * update and checks for an app update. It also asks for the notification permission on Android 13
 * and later, loads native, banner and interstitial ads, and sends a GET request. One
 * AdLinkHandlerAndForwarder is shared by that request's response listener and the
 * bottom-navigation listener, so both act on the same object. onResume repeats the update check
 * and onDestroy releases the three ad objects. The back key is replaced by a logout confirmation
 * dialog whose buttons receive the created dialog.
 */
package com.pelretec.prinotra;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import J4.q0_2;

import K0.o_2;

import O2.Q_2;

import app.prinotra.listeners.AdLinkErrorListener;
import app.prinotra.listeners.AdLinkHandlerAndForwarder;
import app.prinotra.listeners.ButtonClickListener;
import app.prinotra.listeners.ConsentAndVerifyListener;
import app.prinotra.listeners.DialogActionListener;
import app.prinotra.listeners.InterstitialAdEventListener;
import app.prinotra.listeners.MenuActionClickListener;
import app.prinotra.listeners.NativeAdEventListener;
import app.prinotra.listeners.NavigationListenerAndUpdateHolder;
import app.prinotra.listeners.NoOpDialogClickListener;
import app.prinotra.listeners.PermissionAndConsentListener;
import app.prinotra.listeners.ResponseListener;
import app.prinotra.listeners.ResultListener;
import app.prinotra.listeners.UpdateInfoListener;

import base.BaseActivity;

import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import compat.ContextCompat;
import compat.InsetsListener;
import compat.SystemBarsHelper;

import consent.ConsentClient;

import dialogs.AlertParams;
import dialogs.DialogBuilder;

import e4.d_2;

import listeners.ActivityClickListener;

import network.RequestQueueSingleton;

import playtasks.Task;
import playtasks.TaskCompletionSource;
import playtasks.TaskExecutors;
import playtasks.Tasks;

import playupdate.AppUpdateManager;
import playupdate.AppUpdateManagerProvider;
import playupdate.ContextHolder;
import playupdate.InstallException;
import playupdate.PlayCoreLogger;
import playupdate.StoreConnection;
import playupdate.UpdateInfoRequest;
import playupdate.UpdateService;

import viewcompat.LightBarsController;
import viewcompat.LightBarsControllerApi26;
import viewcompat.LightBarsControllerApi30;
import viewcompat.ViewInsets;
import viewcompat.ViewTags;

import java.util.WeakHashMap;

public class HomeActivity extends BaseActivity {
    public static final int ZERO_INDEX = 0;
    public int counter = 0;
    public final String tag = "NativeAdActivity";

    public BottomNavigationView bottomNav;

    public Button secondButton;
    public Button firstButton;
   public NativeAd nativeAd;
   public InterstitialAd interstitialAd;
    public AdView bannerAd;
    /**
     * Registered during construction, ahead of onCreate, which AndroidX permits because
     * registration must happen before the activity reaches STARTED; onCreate launches it with
     * POST_NOTIFICATIONS and the result goes to PermissionAndConsentListener(5).
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContract(2), new PermissionAndConsentListener(5));

    /**
     * Assigned in onCreate rather than at declaration; that is still before STARTED, so
     * registerForActivityResult accepts it.
     */
    public ActivityResultLauncher pickerLauncher;

    /**
     * Does not call super, so the back key never finishes the activity by itself; it only opens
     * the logout confirmation, and whether the activity goes away is left to the Yes listener.
     */
    @Override
    public final void onBackPressed() {
        // Inflated with a null parent because it becomes the dialog's content view rather than
        // part of a layout here; the password dialog layout is reused and its title and text are
        // overwritten below.
        View dialog = getLayoutInflater().inflate(R.layout.password_dialog, null);

        TextView dialog_title = (TextView) dialog.findViewById(R.id.tvPasswordDialogTitle);
        TextView dialog_description = (TextView) dialog.findViewById(R.id.tvPasswordDialogDescription);
        Button btnDialogYes = (Button) dialog.findViewById(R.id.btnPasswordDialogYes);
        Button btnDialogNo = (Button) dialog.findViewById(R.id.btnPasswordDialogNo);



        dialog_title.setText("Confirm Logout");
        dialog_description.setText("Do you want to logout?");


        DialogBuilder dialogBuilder = new DialogBuilder(this);
        ((AlertParams) dialogBuilder.params).o = dialog;

        // The dialog is created before the buttons are wired because both listeners need the
        // Dialog instance: the No listener gets it alone and the Yes listener gets it together
        // with this activity.
        Dialog alertDialog = dialogBuilder.create();
        btnDialogNo.setOnClickListener(new ButtonClickListener(ZERO_INDEX,alertDialog));
        btnDialogYes.setOnClickListener(new MenuActionClickListener(ZERO_INDEX,this,alertDialog));
        alertDialog.show();


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        // The returned view is discarded; calling it makes the window build its decor view if it
        // has none yet, ahead of the bar controller below.
        getWindow().getDecorView();
        // Insets controller matching the running API level
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.R ? new LightBarsControllerApi30(window) : sdkInt >= Build.VERSION_CODES.O ? new LightBarsControllerApi26(window) : new LightBarsController(window)).setAppearanceLightStatusBars(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemBarsHelper.setSystemBarsAppearance(this.getWindow());
        }


        // Must come after the window setup above and before every findViewById below, which would
        // return null without the inflated layout.
        setContentView(R.layout.activity_home);

        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(4);
        WeakHashMap viewMap = ViewTags.viewMap;
        ViewInsets.setInsetsListener(mainView, insetsListener);

        bottomNav = (BottomNavigationView) findViewById(R.id.bottomNav);

         secondButton = (Button) findViewById(R.id.btnBurger);
         firstButton = (Button) findViewById(R.id.btnPlus);


        C3.b_2.b = "ca-app-pub-0000000000000000/0000000000";

        // One handler instance is shared: the GET request's ResponseListener and the
        // bottom-navigation listener both receive it, and r gives it this activity.
        AdLinkHandlerAndForwarder handler = new AdLinkHandlerAndForwarder(18,false);
        handler.r = this;

        // Results of this launcher reach a ResultListener that holds this activity.
        pickerLauncher = registerForActivityResult(
                new ActivityResultContract(4),
                new ResultListener(3,this)
        );

        // Request a consent information update; ads start once requests are allowed
        AdsConsentHelper cookieConsentDialog = new AdsConsentHelper(this);
        d_2 consentParameters = new d_2(3);
        // The consent client is looked up through the helper's activity, which is this same
        // HomeActivity, and its informationHolder supplies the information object used by the rest
        // of this block.
        Q_2 consentInformation = ConsentClient.getInstance((HomeActivity) cookieConsentDialog.activity).informationHolder.get();
        // The activity the consent request runs for is the one held by the consent helper, cast back
        // to HomeActivity.
        HomeActivity consentActivity = (HomeActivity) cookieConsentDialog.activity;
        // Two callbacks for the consent request: one built with the helper and the information
        // object, the other with the helper alone.
        ConsentAndVerifyListener onConsentUpdated = new ConsentAndVerifyListener(4, cookieConsentDialog, consentInformation);
        PermissionAndConsentListener onConsentFailed = new PermissionAndConsentListener(cookieConsentDialog);
        // The flag is written while holding the lock on c, before the request is handed to the
        // executor, so code that reads it under the same lock sees it set.
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        ConsentClient consentClient = consentInformation.b;
        // Bundles the client, this activity, the parameters and both callbacks; the request runs
        // on the client's executor s rather than on this thread.
        o_2 consentRequest = new o_2(consentClient, consentActivity, consentParameters, onConsentUpdated, onConsentFailed, 2, false);
        ((q0_2) consentClient.s).execute(consentRequest);
        // Tested right after the request is handed off, without waiting for its result, so it sees
        // the state as it stands at that moment.
        if (consentInformation.a()) {
            cookieConsentDialog.startAdsOnce();
        }

        // Check for app updates
        checkForAppUpdate();

        // Request notification permission if not granted (Android 13+ only)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

            // True when the user has refused the permission before without blocking further
            // prompts; an explanation dialog is then shown instead of the system prompt, with Ok
            // handled by DialogActionListener and Not Now by a no-op listener.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Show rationale to help the user understand why the permission is needed
                DialogBuilder alertDialog = new DialogBuilder(this);
                AlertParams dialogParams = (AlertParams) alertDialog.params;
                dialogParams.d = "Notice:-";
                dialogParams.f = "Please do allow to get valueable notification. Click Ok,,,";
                dialogParams.k = false;

                dialogParams.g = "Ok";
                dialogParams.h = new DialogActionListener(0,this);
                dialogParams.i = "Not Now";
                dialogParams.j = new NoOpDialogClickListener(2);

                alertDialog.create().show();

            } else {
                // Directly request the permission
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }


        // The placement id comes from a string resource; MediaCacheFlag.ALL asks the SDK to cache
        // all media before reporting the load, and load events go to a listener holding this
        // activity.
        nativeAd = new NativeAd(this, getString(R.string.facebook_native_ad));
        NativeAdEventListener nativeAdLoadListener = new NativeAdEventListener(this);

        nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdLoadListener)
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .build());


        // Banner of fixed 50 dp height; it is added to banner_container before loading so it
        // already has a parent when the ad arrives.
        bannerAd = new com.facebook.ads.AdView( HomeActivity.this, getString(R.string.facebook_banner_ad),AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();

        // Load the interstitial ad.
        loadInterstitialAd();

        // Add a GET request to the RequestQueue.
        RequestQueueSingleton.getInstance(this).addToRequestQueue(
                new StringRequest(
                        0,
                        "https://app.example/ads/pb_ads.php",
                        new ResponseListener(4,handler), // Handle the response.
                        new AdLinkErrorListener(3))); // Handle the network error.


        // Navigation selections go to a listener given this activity and the shared handler from
        // above; the two buttons share ActivityClickListener and are told apart by 0 and 1.
        bottomNav.setOnItemSelectedListener(new NavigationListenerAndUpdateHolder(this,handler));
        firstButton.setOnClickListener(new ActivityClickListener(this,0));
        secondButton.setOnClickListener(new ActivityClickListener(this,1));

    }

    /**
     * Ad objects are released before super.onDestroy; the null checks cover any field not yet
     * assigned.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // The interstitial is destroyed whether or not it loaded.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }


    /**
     * Runs on every resume, so a fresh launch checks twice: once from onCreate and again here
     * right after.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // Call the function to check for updates.
        checkForAppUpdate();
    }

    /**
     * Each call creates a new InterstitialAd and replaces the field, so onDestroy releases only
     * the one held at that time; load events go to InterstitialAdEventListener with this activity.
     */
    public final void loadInterstitialAd() {
         interstitialAd = new InterstitialAd(this, getString(R.string.facebook_full_screen));


        InterstitialAdEventListener interstitialAdEventListener = new InterstitialAdEventListener(this,ZERO_INDEX);

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdEventListener)
                        .build());
    }


    public final void checkForAppUpdate() {
        // Creates instance of the manager.
        NavigationListenerAndUpdateHolder managerHolder;
        // The holder is created lazily, once per process, under the class lock, so repeated calls
        // from onCreate and onResume reuse it; the application context is preferred and this
        // activity is used only when it is null.
        synchronized (C3.b_2.class) {
            if (C3.b_2.a == null) {
                Context applicationContext = getApplicationContext();
                ContextHolder contextWrapper = new ContextHolder(applicationContext == null ? this : applicationContext);
                C3.b_2.a = new NavigationListenerAndUpdateHolder(contextWrapper);
            }
            managerHolder = C3.b_2.a;
        }
        // The holder's target is cast to AppUpdateManagerProvider; its get() supplies the manager
        // whose context and service are read next.
        AppUpdateManager appUpdateManager = ((AppUpdateManagerProvider) managerHolder.target).get();

        // Requests the update info as a task.
        String packageName = appUpdateManager.context.getPackageName();
        PlayCoreLogger logger = UpdateService.LOGGER;
        UpdateService updateService = appUpdateManager.service;
        StoreConnection serviceConnection = updateService.connection;
        Task appUpdateInfoTask;
        // With no service connection, the task fails at once with code -9 instead of posting a
        // request.
        if (serviceConnection == null) {
            Object[] errorArgs = {-9};
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", errorArgs));
            }
            // Tasks.forException yields a task that has already failed; since only a success
            // listener is attached below, this path ends with no callback here.
            appUpdateInfoTask = Tasks.forException(new InstallException(-9));
        } else {
            // The request is wrapped twice, first with the service, the task source and the
            // package name, then with the connection, and is posted through the connection's a();
            // the returned task is the task source's a, the same source that both wrappers were
            // given.
            logger.b("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource taskSource = new TaskCompletionSource();
            UpdateInfoRequest request = new UpdateInfoRequest(updateService, taskSource, packageName, taskSource);
            UpdateInfoRequest boundRequest = new UpdateInfoRequest(serviceConnection, taskSource, taskSource, request);
            serviceConnection.a().post(boundRequest);
            appUpdateInfoTask = taskSource.a;
        }

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateInfoListener(this,appUpdateManager));
    }


}
