// Stand-in for the consent client's holder of its consent information.
package O2;

public final class L_2 {
    public final Q_2 information;

    L_2(b_2 client) {
        information = new Q_2(client);
    }

    public Q_2 get() {
        return information;
    }
}
