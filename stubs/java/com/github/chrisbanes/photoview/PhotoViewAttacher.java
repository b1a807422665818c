/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoViewAttacher of Chris Banes' PhotoView library,
 * which no package registry here serves. It zooms its ImageView between the minimum and maximum
 * scale: pinches scale it around the fingers, a drag pans it while zoomed, and double taps go to
 * the listener set with setOnDoubleTapListener.
 */
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private float lastX;
    private float lastY;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener());
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        setScale(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), false);
                        return true;
                    }
                });
        // Scales and moves the view itself, not the image matrix the library changes.
        imageView.setOnTouchListener((view, event) -> {
            gestureDetector.onTouchEvent(event);
            scaleDetector.onTouchEvent(event);
            // A one-finger drag moves the zoomed picture.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && getScale() > minimumScale) {
                imageView.setTranslationX(imageView.getTranslationX() + event.getRawX() - lastX);
                imageView.setTranslationY(imageView.getTranslationY() + event.getRawY() - lastY);
            }
            lastX = event.getRawX();
            lastY = event.getRawY();
            return true;
        });
    }

    public float getScale() {
        return imageView.getScaleX();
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

    /**
     * Scales the picture, kept within the minimum and maximum, around the point (focalX, focalY)
     * of the view. Back at the minimum the picture is centred again.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        // Out-of-range scales are clamped here, while the library's setScale throws
        // IllegalArgumentException for them.
        float target = Math.max(minimumScale, Math.min(maximumScale, scale));
        if (target <= minimumScale) {
            imageView.setTranslationX(0f);
            imageView.setTranslationY(0f);
        }
        imageView.setPivotX(focalX);
        imageView.setPivotY(focalY);
        if (animate) {
            imageView.animate().scaleX(target).scaleY(target).setDuration(200).start();
        } else {
            imageView.setScaleX(target);
            imageView.setScaleY(target);
        }
    }
}
