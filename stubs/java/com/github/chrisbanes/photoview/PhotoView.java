/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView of Chris Banes' PhotoView library, which no
 * package registry here serves. An ImageView that shows the whole picture; zooming comes from a
 * PhotoViewAttacher attached to it.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes no attacher; the library's PhotoView zooms itself.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
