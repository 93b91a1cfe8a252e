// Stand-in for AndroidX's activity-result contracts: 2 requests one permission, 4 starts an activity for a result.
package androidx.fragment.app;

public final class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
