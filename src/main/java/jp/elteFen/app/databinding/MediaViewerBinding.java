/*
 * Declares the views of the media viewer layout, from the close button and pager to the image
 * count views, along with a nullable Integer size variable. It creates bindings for
 * R.layout.media_viewer through inflate and bind. The constructor only stores the eight views it
 * is given. setSize is left to a subclass, which decides how the size reaches the views, and
 * getSize returns whatever was last stored in mSize, possibly null.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.mediaviewer.MediaViewPager;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class MediaViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View contentPhoto;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageCount;

  @NonNull
  public final CustomFontTextView imageCountText;

  @NonNull
  public final RelativeLayout mediaInfo;

  @NonNull
  public final MediaViewPager playerView;

  /**
   * Boxed, so it holds null until a size is stored; callers reading getSize must handle null.
   */
  @Bindable
  protected Integer mSize;

  /**
   * Each parameter is stored unchanged and must be the view for the field of the same name.
   */
  protected MediaViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, FrameLayout container, View contentPhoto,
      CoordinatorLayout coordinatorLayout, ImageView imageCount, CustomFontTextView imageCountText,
      RelativeLayout mediaInfo, MediaViewPager playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.container = container;
    this.contentPhoto = contentPhoto;
    this.coordinatorLayout = coordinatorLayout;
    this.imageCount = imageCount;
    this.imageCountText = imageCountText;
    this.mediaInfo = mediaInfo;
    this.playerView = playerView;
  }

  /**
   * Declared abstract, so the subclass decides whether and how a new size is written to the views.
   */
  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: true adds the view to root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<MediaViewerBinding>inflateInternal(inflater, R.layout.media_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<MediaViewerBinding>inflateInternal(inflater, R.layout.media_viewer, null, false, component);
  }

  public static MediaViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from media_viewer.
    return (MediaViewerBinding)bind(component, view, R.layout.media_viewer);
  }
}
