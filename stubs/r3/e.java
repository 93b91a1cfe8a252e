// Stand-in for Material's NavigationBarMenuView: S the menu (performs an item's action), R the presenter.
package r3;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class e {
    public BottomNavigationView S;
    public Object R;
}
