// Stand-in for the consent client's holder of its consent information.
package O2;

public final class L_2 {
    public final Q_2 r;

    L_2(b_2 client) {
        r = new Q_2(client);
    }

    public Q_2 a_3() {
        return r;
    }
}
