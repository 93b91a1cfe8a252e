// Stand-in for Play Core's install exception (an error code).
package playupdate;

public final class InstallException extends Exception {
    public InstallException(int code) {
        super("Install Error(" + code + ")");
    }
}
