/*
 * Toggles MainActivity's record form between shown and hidden on a long press, the same toggle
 * that ButtonClickListener kind 1 applies.
 */
package app.prinotra.listeners;

import android.view.View;

import com.pelretec.prinotra.MainActivity;

public final class LongPressToggleListener implements View.OnLongClickListener {
    public final MainActivity activity;
    public LongPressToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        MainActivity activity = this.activity;
        if (activity.rootLayout.getVisibility() == View.VISIBLE) {
            activity.rootLayout.setVisibility(View.GONE);
        } else {
            activity.rootLayout.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the long press, so no ordinary click is delivered afterwards.
        return true;
    }
}
