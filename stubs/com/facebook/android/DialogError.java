// Stand-in for the sharing service's dialog error type, which the dialog listener names.
package com.facebook.android;

public class DialogError extends Exception {
}
