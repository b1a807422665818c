/*
 * Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes.photoview): zooms an ImageView
 * by a scale kept between a minimum and a maximum, around a focal point, and hands double taps
 * to the listener set on it.
 */
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.widget.ImageView;

public class PhotoViewAttacher {

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private float scale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        this.gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener());
        imageView.setOnTouchListener((view, event) -> gestureDetector.onTouchEvent(event));
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        this.scale = Math.max(minimumScale, Math.min(maximumScale, scale));
        Matrix matrix = new Matrix();
        matrix.setScale(this.scale, this.scale, focalX, focalY);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }
}
