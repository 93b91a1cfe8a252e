// Stand-in for AndroidX DefaultLifecycleObserver: told when its owner starts.
package androidx.lifecycle;

public interface d_2 {
    void c(r_2 owner);
}
