/*
 * Consumer fed with a Bundle of update info. It reads update.availability and immediate.intent,
 * and only when both conditions hold does it start the flow through the manager, using the
 * activity's pickerLauncher. In every other case, such as no update or no immediate screen, it
 * does nothing.
 */
package app.prinotra.listeners;

import android.os.Bundle;

import com.pelretec.prinotra.HomeActivity;

import playupdate.AppUpdateManager;

import java.util.function.Consumer;

/** The app-update info answer: an available update that may run immediately starts the store's update flow. */
public final class UpdateInfoListener implements Consumer<Object> {
    public final HomeActivity activity;
    public final AppUpdateManager manager;

    public UpdateInfoListener(HomeActivity activity, AppUpdateManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void accept(Object answer) {
        Bundle info = (Bundle) answer;
        // 2: update available; the immediate flow is allowed when the store gave its screen.
        if (info.getInt("update.availability") == 2 && info.getParcelable("immediate.intent") != null) {
            manager.startUpdateFlow(info, activity.pickerLauncher);
        }
    }
}
