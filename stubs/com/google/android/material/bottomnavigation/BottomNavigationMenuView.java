// Stand-in for Material's BottomNavigationMenuView.
package com.google.android.material.bottomnavigation;

import com.google.android.material.navigation.NavigationBarMenuView;

/**
 * Empty here, unlike Material, where this is the ViewGroup that lays out the item views.
 */
public final class BottomNavigationMenuView extends NavigationBarMenuView {
}
