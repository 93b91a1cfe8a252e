// Stand-in for Material's NavigationBarItemView: a button whose menu item has the view's id.
package r3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import j.n_2;

public class c_2 extends Button {
    public n_2 item;

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public n_2 getItemData() {
        if (item == null) {
            item = new n_2(getId());
        }
        return item;
    }
}
