// Stand-in for Play Core's install exception (an error code).
package E3;

public final class a_2 extends Exception {
    public a_2(int code) {
        super("Install Error(" + code + ")");
    }
}
