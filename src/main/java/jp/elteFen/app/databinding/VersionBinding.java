/*
 * Declares the binding for the version layout: two CustomFontTextView fields (appNameTitle,
 * textLicense), two ImageView fields and one bindable VersionModel. The subclass implements
 * setVersion to store the model and schedule a rebind that fills text views from it, and
 * getVersion returns the stored model. The static inflate and bind overloads route through
 * ViewDataBinding with the version layout id, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.app.domain.model.VersionModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class VersionBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView appNameTitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CustomFontTextView textLicense;

  @NonNull
  public final ImageView versionlogo;

  /**
   * Holds the last model passed to setVersion and is read during executeBindings; it stays null
   * until set.
   */
  @Bindable
  protected VersionModel mVersion;

  /**
   * The subclass passes the four views in this parameter order, pulled from its mapped view array.
   */
  protected VersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView appNameTitle, ImageView imageView2, CustomFontTextView textLicense,
      ImageView versionlogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTitle = appNameTitle;
    this.imageView2 = imageView2;
    this.textLicense = textLicense;
    this.versionlogo = versionlogo;
  }

  /**
   * The implementation stores the value in mVersion, marks it dirty and requests a rebind.
   */
  public abstract void setVersion(@Nullable VersionModel version);

  @Nullable
  public VersionModel getVersion() {
    return mVersion;
  }

  @NonNull
  public static VersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal with the version layout id yields this binding type.
    return ViewDataBinding.<VersionBinding>inflateInternal(inflater, R.layout.version, root, attachToRoot, component);
  }

  @NonNull
  public static VersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<VersionBinding>inflateInternal(inflater, R.layout.version, null, false, component);
  }

  public static VersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the version layout.
    return (VersionBinding)bind(component, view, R.layout.version);
  }
}
