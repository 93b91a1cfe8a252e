// Stand-in for the reactive library's callback holder: r runs on the item, s on the error.
package e5;

public final class r_2 {
    public final X4.b_2 r;
    public final X4.b_2 s;

    public r_2(X4.b_2 onItem, X4.b_2 onError) {
        this.r = onItem;
        this.s = onError;
    }
}
