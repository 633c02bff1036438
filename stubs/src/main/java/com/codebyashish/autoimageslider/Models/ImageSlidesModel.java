// Stand-in for the AutoImageSlider library's slide model (not served here): an image resource and a title.
package com.codebyashish.autoimageslider.Models;

public class ImageSlidesModel {
    private final int imageResId;
    private final String title;

    public ImageSlidesModel(int imageResId, String title) {
        this.imageResId = imageResId;
        this.title = title;
    }
}
