/*
 * Dispatches a click to one of many actions chosen by kind, with target holding the object that
 * action needs, cast back to the expected type. Kinds 1 to 4 cover the app's own screens: saving a
 * new entry, confirming a delete, setting a PIN and checking it. The remaining kinds forward
 * clicks to dialog, date picker, toolbar and navigation components. A target that does not match
 * its kind fails with a ClassCastException at the cast.
 */
package app.prinotra.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.pelretec.prinotra.MainActivity;
import com.pelretec.prinotra.PinActivity;
import com.pelretec.prinotra.SubActivity;

import dialogs.AlertController;
import dialogs.CompatAlertDialog;

import k.R0_2;

import mobileads.AdOverlay;

import network.RequestQueueSingleton;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ButtonClickListener(int kind, Object target) {
        this.kind     = kind;
        this.target   = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((CompatAlertDialog) target).dismiss();
                break;
            case 1:
            {
                MainActivity activity = (MainActivity) target;
                // The record form is shown or hidden on every click, before the input is checked,
                // so an incomplete form still toggles it.
                if (activity.rootLayout.getVisibility() == View.VISIBLE) {
                    activity.rootLayout.setVisibility(View.GONE);
                } else {
                    activity.rootLayout.setVisibility(View.VISIBLE);
                }
                // Fetch user details from SharedPreferences
                SharedPreferences prefs = activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
                // Profile values fall back to empty strings when the keys are missing. Only the
                // three entry fields below are checked, so an absent profile is still sent as
                // empty parameters.
                String name    = prefs.getString("name", "");
                String country = prefs.getString("country", "");
                String email   = prefs.getString("email", "");
                // Fetch input values
                String website  = activity.usernameEditText.getText().toString();
                String username = activity.accountEditText.getText().toString();
                String password = activity.passwordEditText.getText().toString();
                // Send data to the server
                if (!website.isEmpty() && !username.isEmpty() && !password.isEmpty()) {
                    // The argument order maps onto InsertEntryRequest's parameters: website
                    // becomes name, username becomes email, and password stays password. The
                    // stored profile name, email and country become username, userEmail and
                    // userCountry.
                    InsertEntryRequest stringRequest = new InsertEntryRequest(
                            new ResponseListener(5, activity),
                            new InsertErrorListener(4, activity),
                            website, username, password, name, email, country);
                    RequestQueueSingleton.getInstance(activity).addToRequestQueue(stringRequest);
                    // Show the progress bar
                    activity.loadingBar.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(activity, "Please fill all fields", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                // The dialog is built on the adapter's activity, reached through the holder.
                // Passing this listener to DialogActionListener kind 1 lets the delete step reach
                // the same holder again through target. The button labels run against their roles:
                // the negative button, labelled Yes, deletes, while the positive one, labelled No,
                // does nothing. setCancelable(false) forces a choice.
                AlertDialog.Builder builder = new AlertDialog.Builder(((EntryAdapter) ((EntryHolder) target).adapter).activity)
                        .setTitle("Delete,,!!")
                        .setMessage("Are you want to delete?")
                        .setCancelable(false)
                        .setPositiveButton("No", new NoOpDialogClickListener(4))
                        .setNegativeButton("Yes", new DialogActionListener(1, this));
                builder.show();
                break;
            }
            case 3: {
                PinActivity activity = (PinActivity) target;
                String password = activity.editTextPin.getText().toString();
                String confirm  = activity.editTextAgainPin.getText().toString();
                // Both PIN fields must be non-empty and identical; for example, 1234 and 1243 show
                // "Pin not match". The accepted PIN is stored under key pass in the PRFS
                // preferences, and finish() removes this screen so back does not return to PIN
                // setup.
                if (!password.equals("") && !confirm.equals("")) {
                    if (password.equals(confirm)) {

                        SharedPreferences sharedPreferences = activity.getSharedPreferences("PRFS", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("pass", password);
                        editor.apply();
                        activity.startActivity(new Intent(activity, SubActivity.class));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "Pin not match", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "enter pin", Toast.LENGTH_SHORT).show();
                }

                break;
            }
                case 4: {
                    SubActivity activity = (SubActivity) target;
                    String checkPass = activity.editTextCode.getText().toString();
                    // The comparison is exact and case-sensitive. If passwordFetched is null,
                    // equals returns false and the wrong-pin message is shown.
                    if (checkPass.equals(activity.passwordFetched)) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "wrong pin", Toast.LENGTH_SHORT).show();
                    }

                    break;
                }
            case 5: {
                MaterialDatePicker picker = (MaterialDatePicker) target;
                int currentInputMode = picker.n0;
                if (currentInputMode == 2) {
                    picker.I(1);
                } else if (currentInputMode == 1) {
                    picker.I(2);
                }
                break;
            }
                case 6: {
                    MaterialCalendar calendar = (MaterialCalendar) target;
                    Button button = calendar.O0;
                    calendar.I();
                    throw null;
                }
                case 7: {
                    AdOverlay host = (AdOverlay) target;
                    // M is set before r.finish() is called, so the value is already in place when
                    // finishing begins.
                    host.M = 2;
                    host.r.finish();
                    break;
                }
                case 8: {
                    AlertController dAlert = (AlertController) target;
                    Message m = null;
                    // The clicked view is matched by identity against the three buttons i, l and
                    // o. A button sends a copy of its stored message only when that message is
                    // non-null. Message.obtain makes a fresh copy, so the stored message can be
                    // sent again on a later click.
                    if (view == dAlert.i && (dAlert.k != null)) {
                        m = Message.obtain(dAlert.k);
                    } else if (view == dAlert.l && (dAlert.n != null)) {
                        m = Message.obtain(dAlert.n);
                    } else if (view == dAlert.o && (dAlert.q != null)) {
                        m = Message.obtain(dAlert.q);
                    }
                    if (m != null) {
                        m.sendToTarget();
                    }
                    // This runs after any of the branches above, even when no button message was
                    // sent, and posts what 1 with b through handler E.
                    dAlert.E.obtainMessage(1, dAlert.b).sendToTarget();
                    break;
                }

                case 9: {
                    ((B.r_2)target).b();
                    break;
                }

                case 10: {
                    Toolbar toolbar = (Toolbar) target;
                    R0_2 expandedMenuView = toolbar.e0;
                    // Either e0 or its r may be null, and then the click does nothing.
                    j.n_2 menuItem = expandedMenuView == null ? null : expandedMenuView.r;
                    if (menuItem != null) {
                        menuItem.collapseActionView();
                    }
                    break;
                }

                default: {
                    // Every kind above 10 or below 0 lands here, so the clicked view must be an
                    // r3.c_2 and target a BottomNavigationMenuView. The item is marked checked
                    // only when menuView.S.q returns false.
                    j.n_2 itemData = ((r3.c_2) view).getItemData();
                    NavigationBarMenuView menuView = (BottomNavigationMenuView) target;
                    if (!menuView.S.q(itemData, menuView.R, 0)) {
                        itemData.setChecked(true);
                    }
                    break;
                }
        }
    }
}
