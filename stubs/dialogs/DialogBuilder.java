// Stand-in for AppCompat's AlertDialog.Builder: fill params (a g.b_2), then create().
package dialogs;

import android.content.Context;

public final class DialogBuilder {
    public final Context context;
    public final Object params = new AlertParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public CompatAlertDialog create() {
        return new CompatAlertDialog(context, (AlertParams) params);
    }
}
