// Stand-in for Google Play services location (needs the Google Play services app): location request priorities.
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
