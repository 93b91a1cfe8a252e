// Stand-in for Material's NavigationBarMenuView: S the menu (performs an item's action), R the presenter.
package com.google.android.material.navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationBarMenuView {
    public BottomNavigationView S;
    public Object R;
}
