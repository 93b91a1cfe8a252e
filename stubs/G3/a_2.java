// Stand-in for the consent form error: code and message.
package G3;

public final class a_2 {
    public final int a;
    public final String b;

    public a_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
