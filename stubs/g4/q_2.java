// Stand-in (plain) for Firebase In-App Messaging's dismiss types.
package g4;

public enum q_2 { CLICK }
