// Stand-in for the Meta Audience Network SDK (not served here): banner sizes in dp.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(-1, 250);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
