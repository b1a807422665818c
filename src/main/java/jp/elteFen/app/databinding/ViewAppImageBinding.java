/*
 * Wraps the view_app_image layout in a binding that exposes its single ImageView as appImage, and
 * ViewAppImageBindingImpl supplies that view to the constructor. All factories route to
 * inflateInternal or ViewDataBinding.bind with the view_app_image id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * One walkthrough image.
 */
public abstract class ViewAppImageBinding extends ViewDataBinding {
  /**
   * Final and set once; nothing here loads content into it, so the caller supplies the image.
   */
  @NonNull
  public final ImageView appImage;

  protected ViewAppImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImage = appImage;
  }

  @NonNull
  public static ViewAppImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies the root's layout parameters; attachToRoot decides whether the root is
    // also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAppImageBinding>inflateInternal(inflater, R.layout.view_app_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back without a parent, so the caller has to attach it.
    return ViewDataBinding.<ViewAppImageBinding>inflateInternal(inflater, R.layout.view_app_image, null, false, component);
  }

  public static ViewAppImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAppImageBinding)bind(component, view, R.layout.view_app_image);
  }
}
