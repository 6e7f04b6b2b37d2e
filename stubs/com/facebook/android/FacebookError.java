// Stand-in for the sharing service's error type, which the dialog listener names.
package com.facebook.android;

public class FacebookError extends RuntimeException {
}
