// Stand-in for the reactive library's consumer.
package X4;

public interface b_2 {
    void accept(Object value) throws Exception;
}
