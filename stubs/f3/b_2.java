// Stand-in for Material's BottomNavigationMenuView.
package f3;

public final class b_2 extends r3.e {
}
