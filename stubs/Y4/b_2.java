// Stand-in for the reactive library's empty disposable.
package Y4;

public enum b_2 implements V4.b_2 {
    INSTANCE;

    @Override
    public void e() {
    }
}
