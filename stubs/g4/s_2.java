// Stand-in (plain) for Firebase In-App Messaging's display callbacks.
package g4;

public interface s_2 {}
