// Stand-in (plain) for Firebase In-App Messaging's display holder: its listener A, message z, c(activity) dismiss.
package inappmessaging;

import android.app.Activity;

public class DisplayHolder {
    public DisplayCallbacks A;
    public Object z;

    public void c(Activity activity) {}
}
