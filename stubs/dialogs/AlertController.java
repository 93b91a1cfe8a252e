// Stand-in for AppCompat's AlertController (plain): the buttons, their messages, the handler and the dialog.
package dialogs;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public final class AlertController {
    public Button i, l, o;
    public Message k, n, q;
    public Handler E;
    public Object b;
}
