/*
 * Dispatches a click by kind, with host and data cast to the objects that action needs. The
 * actions are logging out from HomeActivity, copying an entry's password, sending an entry update,
 * and dismissing an in-app message. A host or data of the wrong type for the kind fails at the
 * cast.
 */
package app.prinotra.listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.pelretec.prinotra.HomeActivity;
import com.pelretec.prinotra.LoginActivity;
import com.pelretec.prinotra.UpdateActivity;

import dialogs.CompatAlertDialog;

import inappmessaging.DismissCallbacks;
import inappmessaging.DismissType;
import inappmessaging.DisplayCallbacks;
import inappmessaging.DisplayHolder;
import inappmessaging.MessagingLogger;

import network.RequestQueueSingleton;

public final class MenuActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object data;
    public MenuActionClickListener(int kind, Object host, Object data) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object friend = data;
        Object h = host;

        switch (kind) {
            case 0:
            {
                HomeActivity activity = (HomeActivity) h;
                CompatAlertDialog menuDialog = (CompatAlertDialog) friend;

                SharedPreferences prefs = activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Only the loggedIn flag is removed; the stored name, email and country remain.
                // Finishing HomeActivity after starting LoginActivity keeps back from returning to
                // the logged-in screen. The menu dialog is dismissed last.
                editor.remove("loggedIn");
                editor.apply();

                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                menuDialog.dismiss();
                break;
            }
            case 1: {
                EntryAdapter tAdaptor = (EntryAdapter) h;
                String pass = (String) friend;
                // The password string arrives as data. The clipboard service is reached through
                // the adapter's activity, which also serves as the context for the toast.
                ClipboardManager clipboard = (ClipboardManager) tAdaptor.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", pass);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(tAdaptor.activity, "Password Copied", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                UpdateActivity updateActivity = (UpdateActivity) h;
                String id       = (String) friend;
                String name     = updateActivity.editTextuserName.getText().toString();
                String email    = updateActivity.editTextaccount.getText().toString();
                String password = updateActivity.editTextpassword.getText().toString();
                // id comes from data, and the other three values are read at click time.
                // ResultListener kind 5 and ResponseListener kind 6 are passed as the request's
                // two listeners.
                UpdateEntryRequest stringRequest = new UpdateEntryRequest(
                        new ResultListener(5, updateActivity),
                        new ResponseListener(6, updateActivity),
                        id, name, email, password);
                RequestQueueSingleton.getInstance(updateActivity).addToRequestQueue(stringRequest);
                updateActivity.progressBar.setVisibility(View.VISIBLE);
                //Show the interstitial ad if it is loaded
                if (updateActivity.interstitialAd != null && updateActivity.interstitialAd.isAdLoaded()) {
                    // The ad is shown only when it is already loaded, while the request is still
                    // running. After dismissal, InterstitialAdEventListener loads the next one.
                    updateActivity.interstitialAd.show();
                }
                break;
            }
            default: {
                DisplayHolder instance = (DisplayHolder) h;

                // A is cast to DismissCallbacks, so any callback set here must implement it. It is
                // told that the dismissal came from a click.
                DisplayCallbacks listener = instance.A;
                if (listener != null) {
                    ((DismissCallbacks) listener).onDismiss(DismissType.CLICK);
                }

                Activity activity = (Activity) friend;
                MessagingLogger.logd("Dismissing fiam");
                // z and A are cleared after c runs, so the callbacks are not notified again for
                // this message.
                instance.c(activity);
                instance.z = null;
                instance.A = null;
                break;
            }
        }
    }
}
