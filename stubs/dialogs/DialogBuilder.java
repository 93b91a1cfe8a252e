// Stand-in for AppCompat's AlertDialog.Builder: fill params (a g.b_2), then create().
package dialogs;

import android.content.Context;

import g.b_2;

public final class DialogBuilder {
    public final Context context;
    public final Object params = new b_2();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public g.e create() {
        return new g.e(context, (b_2) params);
    }
}
