// Stand-in for AppCompat's AlertDialog: a framework AlertDialog built from g.b_2 params.
package g;

import android.app.AlertDialog;
import android.content.Context;

public class e extends AlertDialog {
    public e(Context context, b_2 p) {
        super(context);
        setTitle(p.d);
        setMessage(p.f);
        setView(p.o);
        setButton(BUTTON_POSITIVE, p.g, p.h);
        setButton(BUTTON_NEGATIVE, p.i, p.j);
        setCancelable(p.k);
    }
}
