/*
 * Gives typed access to the appeal text and appeal image of the walkthrough image page layout, and
 * holds the page variable, a PageImageItem. setPage is abstract: the concrete class stores the
 * page, marks it dirty and schedules a rebind that fills the text. getPage returns the stored
 * field. The static inflate and bind overloads all resolve to fragment_app_image through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.walkthrough.kotlin.domain.model.PageImageItem;

/**
 * Walkthrough image page: the page's image and appeal text.
 */
public abstract class FragmentAppImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView appealText;

  @NonNull
  public final ImageView appealimage;

  @Bindable
  protected PageImageItem mPage;

  /**
   * Views arrive in parameter order: appealText, then appealimage. Each is stored once in a final
   * field.
   */
  protected FragmentAppImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appealText,
      ImageView appealimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealText = appealText;
    this.appealimage = appealimage;
  }

  /**
   * Implementations store the value in mPage and request a rebind. Null is allowed.
   */
  public abstract void setPage(@Nullable PageImageItem page);

  @Nullable
  public PageImageItem getPage() {
    // Returns the last value given to setPage, or null if setPage has not been called.
    return mPage;
  }

  @NonNull
  public static FragmentAppImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates the inflation to ViewDataBinding.inflateInternal with fragment_app_image. The
    // concrete binding it returns has already requested its first rebind.
    return ViewDataBinding.<FragmentAppImageBinding>inflateInternal(inflater, R.layout.fragment_app_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppImageBinding>inflateInternal(inflater, R.layout.fragment_app_image, null, false, component);
  }

  public static FragmentAppImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_app_image, because the lookup uses
    // that layout id.
    return (FragmentAppImageBinding)bind(component, view, R.layout.fragment_app_image);
  }
}
