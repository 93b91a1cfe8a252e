// Stand-in (plain) for Firebase In-App Messaging's display holder: its listener A, message z, c(activity) dismiss.
package i4;

import android.app.Activity;

public class c_2 {
    public g4.s_2 A;
    public Object z;

    public void c(Activity activity) {}
}
