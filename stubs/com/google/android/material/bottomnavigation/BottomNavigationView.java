// Stand-in for Material's BottomNavigationView: a row of the r3.c_2 items declared in the layout;
// a tap goes through ButtonClickListener(11) to the item-selected listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.prinotra.listeners.ButtonClickListener;

import j.n_2;

public class BottomNavigationView extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(n_2 item);
    }

    public final BottomNavigationMenuView menuView = new BottomNavigationMenuView();
    public OnItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView.S = this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new ButtonClickListener(11, menuView));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
    }

    /** The menu's item action: true when the listener refuses the selection (the item stays unchecked). */
    public boolean q(n_2 item, Object presenter, int flags) {
        return listener != null && !listener.onNavigationItemSelected(item);
    }
}
