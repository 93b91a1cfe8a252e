/*
 * Object with two roles, fixed by the constructor used. The ContextHolder constructor sets kind 0
 * and creates an AppUpdateManagerProvider as target; that instance answers every navigation
 * selection with false. The HomeActivity constructor sets kind 1 and keeps the ad link handler.
 * Selecting passwords opens the PIN screen. Selecting more opens the stored link in a viewer, or
 * asks the user to wait while the link is still null. Home is accepted without any action.
 */
package app.prinotra.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelretec.prinotra.HomeActivity;
import com.pelretec.prinotra.PinActivity;
import com.pelretec.prinotra.R;

import playupdate.AppUpdateManagerProvider;
import playupdate.ContextHolder;

/**
 * Kind 0: the Play holder; target is the update manager provider (an AppUpdateManagerProvider).
 * Kind 1: HomeActivity's bottom navigation listener; target is the handler that keeps the pb_ads.php link.
 */
public final class NavigationListenerAndUpdateHolder implements BottomNavigationView.OnItemSelectedListener {
    public final int kind;
    public final Object target;
    public final HomeActivity activity;

    public NavigationListenerAndUpdateHolder(ContextHolder context) {
        this.kind = 0;
        this.target = new AppUpdateManagerProvider(context);
        this.activity = null;
    }

    public NavigationListenerAndUpdateHolder(HomeActivity activity, AdLinkHandlerAndForwarder handler) {
        this.kind = 1;
        this.target = handler;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(j.n_2 item) {
        switch (kind) {
            case 1: {
                int id = item.getItemId();
                if (id == R.id.nav_passwords) {
                    activity.startActivity(new Intent(activity, PinActivity.class));
                } else if (id == R.id.nav_more) {
                    String link = ((AdLinkHandlerAndForwarder) target).link;
                    // The link is read at tap time, so a tap before the pb_ads answer arrives only
                    // shows the wait toast.
                    if (link == null) {
                        Toast.makeText(activity, "Please wait, loading…", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                } else if (id != R.id.nav_home) {
                    // Returning false for an unknown item leaves it unselected in the navigation
                    // view; the three known ids return true.
                    return false;
                }
                return true;
            }
            default:
                return false;
        }
    }
}
