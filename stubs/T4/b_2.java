// Stand-in for the reactive library's completable observer.
package T4;

public interface b_2 {
    void c(V4.b_2 d);

    void b();

    void onError(Throwable e);
}
