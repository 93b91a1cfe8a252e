// Stand-in for the reactive library's one-item source.
package T4;

public abstract class g_2 {
    public abstract void b(h observer);
}
