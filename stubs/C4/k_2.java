// Stand-in for the reactive library's Callable: c5.CompletingSource kind 2 calls it and ignores the result.
package C4;

public interface k_2 {
    Object call() throws Exception;
}
