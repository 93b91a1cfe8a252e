// Stand-in for AppCompat's Toolbar (plain): only its expanded-menu presenter e0.
package androidx.appcompat.widget;

/**
 * Unlike AppCompat's Toolbar, this class is not a View.
 */
public class Toolbar {
    public k.R0_2 e0;
}
