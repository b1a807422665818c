/*
 * Gives typed access to the header, karteBanner images, read-more label, RecyclerView and spacing
 * views of the recommend_section_view layout. It also holds one bindable RecommendSection. The
 * static inflate and bind overloads end in inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is passed. The subclass implements setSection and
 * copies section data into the views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.RecommendSection;

public abstract class RecommendSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockGroup;

  @NonNull
  public final View border;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout headerArea;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView karteBanner;

  @NonNull
  public final ImageView karteBannerBottom;

  @NonNull
  public final TextView readMoreLabel;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Set only through the subclass's setSection. getSection returns it as it is, so it is null
   * until a section is set.
   */
  @Bindable
  protected RecommendSection mSection;

  /**
   * The view arguments arrive in a fixed order that the subclass fills from its bindings array by
   * index. Arguments of the same type, such as the three LinearLayouts or the two plain Views,
   * could be swapped without a compile error but would wire the wrong views.
   */
  protected RecommendSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockGroup, View border, View bottomMargin, LinearLayout container,
      LinearLayout headerArea, TextView headerLabel, ImageView karteBanner,
      ImageView karteBannerBottom, TextView readMoreLabel, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockGroup = blockGroup;
    this.border = border;
    this.bottomMargin = bottomMargin;
    this.container = container;
    this.headerArea = headerArea;
    this.headerLabel = headerLabel;
    this.karteBanner = karteBanner;
    this.karteBannerBottom = karteBannerBottom;
    this.readMoreLabel = readMoreLabel;
    this.recyclerview = recyclerview;
  }

  public abstract void setSection(@Nullable RecommendSection section);

  @Nullable
  public RecommendSection getSection() {
    return mSection;
  }

  @NonNull
  public static RecommendSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static RecommendSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The result is the binding, and its root is reached through
    // getRoot.
    return ((RecommendSectionViewBinding)inflateInternal(inflater, R.layout.recommend_section_view, root, attachToRoot, component));
  }

  @NonNull
  public static RecommendSectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from recommend_section_view rather than creating one.
    return (RecommendSectionViewBinding)bind(component, view, R.layout.recommend_section_view);
  }
}
