// Stand-in for AppCompat's menu item (MenuItemImpl): id, title, checked state.
package j;

public final class n_2 {
    public final int id;
    public final CharSequence title;
    public boolean checked;

    public n_2(int id, CharSequence title) {
        this.id = id;
        this.title = title;
    }

    public int getItemId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }

    public n_2 setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public boolean collapseActionView() {
        return false;
    }
}
