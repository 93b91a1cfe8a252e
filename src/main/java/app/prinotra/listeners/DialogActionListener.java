/*
 * Dispatches a dialog button click by kind, with target cast to the object that action needs.
 */
package app.prinotra.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import com.pelretec.prinotra.HomeActivity;
import com.pelretec.prinotra.MainActivity;

import g2.G_2;

import mobileads.DialogAction;
import mobileads.MobileAdsState;

import network.RequestQueueSingleton;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public DialogActionListener(int kind, Object target) {
        this.kind     = kind;
        this.target  = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object t = target;
        switch (kind) {
            // Starts the notification permission request through the activity's launcher; the
            // outcome arrives in that launcher's callback.
            case 0:
                ((HomeActivity) t).permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                break;
            case 1:
            {
                // target here is the ButtonClickListener of kind 2 that opened the dialog. Its own
                // target is the entry row, which yields both the activity and the entry id.
                EntryHolder holder = (EntryHolder) ((ButtonClickListener) t).target;
                MainActivity activity = ((EntryAdapter) holder.adapter).activity;
                // DeleteResponseListener handles success and ResultListener kind 4 handles errors.
                // On success, DeleteResponseListener hides the loading bar shown below.
                DeleteEntryRequest deleteEntryRequest = new DeleteEntryRequest(new DeleteResponseListener(activity),
                        new ResultListener(4, activity),
                        (String) holder.entryId);
                RequestQueueSingleton.getInstance(activity).addToRequestQueue(deleteEntryRequest);
                activity.loadingBar.setVisibility(View.VISIBLE);
                break;
            }
            // Stores the clicked button or item index so that code holding the same AtomicInteger
            // can read the choice afterwards.
            case 2:
                ((AtomicInteger) t).set(which);
                break;
            case 3:
                ((DialogAction) t).b();
                break;
            default:
                G_2 utils = MobileAdsState.INSTANCE.utils;
                // Opens a fixed help page, using target as the Context.
                G_2.r((Context) t,
                        Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
        }
    }
}
