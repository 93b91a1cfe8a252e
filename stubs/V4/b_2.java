// Stand-in for the reactive library's disposable: e() disposes.
package V4;

public interface b_2 {
    void e();
}
