// Stand-in for the reactive library's completable source: d(observer) subscribes through e(observer).
package T4;

public abstract class a_2 {
    public final void d(b_2 observer) {
        e(observer);
    }

    public abstract void e(b_2 observer);
}
