package T2;

/** Told when an app-open ad is done (closed or failed). Kind 29 (OpenAdManager): nothing more to do. */
public final class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }

    public void a() {
    }
}
