// Stand-in for AndroidX's NotificationCompat.BigTextStyle: the big text s.
package B;

public final class o_2 {
    public CharSequence s;
}
