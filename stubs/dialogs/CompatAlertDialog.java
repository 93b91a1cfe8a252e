// Stand-in for AppCompat's AlertDialog: a framework AlertDialog built from AlertParams.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

public class CompatAlertDialog extends AlertDialog {
    public CompatAlertDialog(Context context, AlertParams p) {
        super(context);
        setTitle(p.d);
        setMessage(p.f);
        setView(p.o);
        setButton(BUTTON_POSITIVE, p.g, p.h);
        setButton(BUTTON_NEGATIVE, p.i, p.j);
        setCancelable(p.k);
    }
}
