// Stand-in for AppCompat's AlertController.AlertParams: title d, message f, view o,
// positive g/h, negative i/j, cancelable k.
package dialogs;

import android.content.DialogInterface;
import android.view.View;

public final class AlertParams {
    public CharSequence d, f, g, i;
    public View o;
    public DialogInterface.OnClickListener h, j;
    public boolean k = true;
}
