// Stand-in for the Facebook Audience Network AdError (the stand-in never fails to load).
package com.facebook.ads;

public class AdError {
    public String message;
    public String getErrorMessage() { return message; }
}
