// Stand-in for a Google Mobile Ads SDK dialog action (plain: does nothing).
package mobileads;

public final class DialogAction {
    public void b() {
    }
}
