/*
 * Click handler shared by HomeActivity's buttons, with kind choosing the action: 0 opens
 * PinActivity and every other kind toggles the bottom navigation.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.pelretec.prinotra.HomeActivity;
import com.pelretec.prinotra.PinActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public ActivityClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // btnPlus: set or enter the PIN before the saved passwords.
                activity.startActivity(new Intent(activity, PinActivity.class));
                break;
            default: {
                // btnBurger: shows or hides the bottom navigation.
                View nav = activity.bottomNav;
                // Anything but VISIBLE counts as hidden: VISIBLE becomes GONE, while GONE or
                // INVISIBLE becomes VISIBLE, so two clicks restore the starting state.
                nav.setVisibility(nav.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }
}
