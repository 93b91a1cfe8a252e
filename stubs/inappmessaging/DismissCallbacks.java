// Stand-in (plain) for the display callbacks that receive an in-app message's dismissal.
package inappmessaging;

public class DismissCallbacks implements DisplayCallbacks {
    public void onDismiss(DismissType type) {}
}
