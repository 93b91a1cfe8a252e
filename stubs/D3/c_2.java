// Stand-in for Play Core's update manager provider: gives the one manager made for the held context.
package D3;

public final class c_2 {
    final C3.e manager;

    public c_2(C3.f_2 context) {
        manager = new C3.e(new C3.i_2(context.r), context.r);
    }

    public C3.e a_3() {
        return manager;
    }
}
