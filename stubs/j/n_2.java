// Stand-in for AppCompat's menu item (MenuItemImpl): id and checked state.
package j;

public final class n_2 {
    public final int id;
    public boolean checked;

    public n_2(int id) {
        this.id = id;
    }

    public int getItemId() {
        return id;
    }

    public n_2 setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public boolean collapseActionView() {
        return false;
    }
}
