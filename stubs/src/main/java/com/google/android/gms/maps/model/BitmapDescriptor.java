// Stand-in for Google Maps (a renderer that needs the Google Play services app): a marker image, kept but never drawn.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;       // set by fromBitmap
    final int resourceId;      // set by fromResource, else 0
    // Neither set: the default marker.

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
