/*
 * Static helpers that load images into views through EAPImageLoader and hide the view when there
 * is no image, plus small setters for progress drawables, heights, image resources and dialog
 * closing. The URL and Uri overloads lead into loadImageWithEmptyVisibility, so a null Uri, a null
 * string and an empty string all take the same empty path.
 */
package jp.elteFen.core.ui.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Transformation;

import jp.elteFen.core.toolkit.image.EAPImageLoader;

public class BindingUtils {

    public static void loadImage(ProgressBar view, int colorResId) {
        // Both 0 and -1 count as no resource and leave the current drawable alone. This overload
        // sets the progress drawable, not an image.
        if (colorResId == 0 || colorResId == -1) {
            return;
        }
        view.setProgressDrawable(ResourcesCompat.getDrawable(view.getResources(), colorResId, null));
    }

    /**
     * A missing URL hides the view with GONE, so the view takes no layout space.
     */
    public static void loadImage(ImageView view, String imageUrl) {
        loadImageWithEmptyVisibility(view, imageUrl, View.GONE);
    }

    public static void loadImage(ImageView view, Uri imageUri) {
        loadImage(view, imageUri == null ? null : imageUri.toString());
    }

    /**
     * The view is set VISIBLE before loading, so a view hidden by an earlier empty bind shows
     * again when it is reused with a real URL. Callers can pass INVISIBLE as emptyVisibility to
     * keep the view's space instead.
     */
    public static void loadImageWithEmptyVisibility(ImageView view, String imageUrl, final int emptyVisibility) {
        if (imageUrl != null && !imageUrl.equals("")) {
            view.setVisibility(View.VISIBLE);
            EAPImageLoader.load(view.getContext(), imageUrl).into(view);
        } else {
            view.setVisibility(emptyVisibility);
        }
    }

    public static void loadImageWithEmptyVisibility(ImageView view, Uri imageUri, final int emptyVisibility) {
        loadImageWithEmptyVisibility(view, imageUri == null ? null : imageUri.toString(), emptyVisibility);
    }

    public static void loadImage(ImageView view, String imageUrl, int width, int height) {
        if (imageUrl != null && !imageUrl.equals("")) {
            view.setVisibility(View.VISIBLE);
            // Relative and linear layout params are replaced with fresh ones, so any margins and
            // rules already set on the view are lost; other params keep their type and get the new size.
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            } else if (view.getLayoutParams() == null || view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                // A view that has no layout params yet also gets LinearLayout params.
                view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            } else {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = width;
                params.height = height;
                view.setLayoutParams(params);
            }
            EAPImageLoader.load(view.getContext(), imageUrl)
                    .transform(new Transformation() {
                        @Override
                        public Bitmap transform(Bitmap source) {
                            return source;
                        }

                        @Override
                        public String key() {
                            return "square()";
                        }
                    })
                    .into(view);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void tapClose(View view, final DialogFragment dialogFragment) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.dismiss();
            }
        });
    }

    /**
     * Only the height field of the existing params changes, with no setLayoutParams or
     * requestLayout call, so the new height shows only when a later layout pass runs. A view
     * without params throws here.
     */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
    }

    public static void setImageResource(ImageView imageView, int resource){
        imageView.setImageResource(resource);
    }
}
