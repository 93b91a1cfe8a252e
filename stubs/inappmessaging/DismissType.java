// Stand-in (plain) for Firebase In-App Messaging's dismiss types.
package inappmessaging;

public enum DismissType { CLICK }
