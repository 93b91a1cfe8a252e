// Stand-in for the reactive library's one-item observer: an item (d), completion without one (b) or an error.
package T4;

public interface h {
    void c(V4.b_2 d);

    void d(Object item);

    void b();

    void onError(Throwable e);
}
