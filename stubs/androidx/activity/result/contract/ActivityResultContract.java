// Stand-in for AndroidX's activity-result contracts: 2 requests one permission, 4 starts an activity for a result.
package androidx.activity.result.contract;

/**
 * Unlike AndroidX's abstract generic contract, a plain number picks the request here.
 */
public final class ActivityResultContract {
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }
}
