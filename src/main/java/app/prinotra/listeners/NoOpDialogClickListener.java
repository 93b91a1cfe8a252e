/*
 * Dialog button listener whose click does nothing, so the button only closes the dialog.
 */
package app.prinotra.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public NoOpDialogClickListener(int index) {
        this.index = index;
    }

    private final void ignoreClickA(DialogInterface dialog, int which) {
    }

    private final void ignoreClickB(DialogInterface dialog, int which) {
    }

    private final void ignoreClickC(DialogInterface dialog, int which) {
    }

    private final void ignoreClickD(DialogInterface dialog, int which) {
    }

    private final void ignoreClickE(DialogInterface dialog, int which) {
    }

    private final void ignoreClickF(DialogInterface dialog, int which) {
    }

    private final void ignoreClickG(DialogInterface dialog, int which) {
    }

    private final void ignoreClickH(DialogInterface dialog, int which) {
    }

    /**
     * ButtonClickListener passes an instance with index 4 as the No button of the delete dialog.
     * index is not read here, so every instance behaves the same.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
