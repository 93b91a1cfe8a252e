// Stand-in for Firebase's RemoteMessage: a push message; a() is its notification part (a title, b body) or null.
package C4;

public class D_2 {
    public static final class Notice {
        public final String a, b;
        Notice(String title, String body) { a = title; b = body; }
    }

    private final Notice notice;

    /** Null title and body: a message without a notification part. */
    public D_2(String title, String body) {
        notice = title == null && body == null ? null : new Notice(title, body);
    }

    public Notice a() { return notice; }
}
