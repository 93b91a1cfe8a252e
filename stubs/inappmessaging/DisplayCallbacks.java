// Stand-in (plain) for Firebase In-App Messaging's display callbacks.
package inappmessaging;

public interface DisplayCallbacks {}
