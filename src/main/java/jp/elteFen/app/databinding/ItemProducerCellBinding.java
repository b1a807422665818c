/*
 * Declares the view fields and the ProducerSection variable for the producer cell layout. It also
 * offers the inflate and bind entry points that create a binding for R.layout.item_producer_cell.
 * The constructor only stores the views it is handed; ItemProducerCellBindingImpl supplies
 * setProducer and the logic that writes producer data into those views. Every inflate overload
 * funnels into inflateInternal with the same layout id, and both bind overloads end in
 * bind(component, view, layoutId), so the layout id is the one point tying this type to its
 * layout.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.ProducerSection;

public abstract class ItemProducerCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View contentItemBackground;

  @NonNull
  public final CustomFontTextView country;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final AspectRatioImageView mainImage;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Holds the last producer passed to setProducer; getProducer returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected ProducerSection mProducer;

  protected ItemProducerCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, View contentItemBackground, CustomFontTextView country,
      ImageView countryImage, AspectRatioImageView mainImage, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentItemBackground = contentItemBackground;
    this.country = country;
    this.countryImage = countryImage;
    this.mainImage = mainImage;
    this.title = title;
  }

  /**
   * ItemProducerCellBindingImpl implements this by storing the value and scheduling a rebind,
   * rather than updating the views at once.
   */
  public abstract void setProducer(@Nullable ProducerSection producer);

  @Nullable
  public ProducerSection getProducer() {
    return mProducer;
  }

  @NonNull
  public static ItemProducerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProducerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the new view is added to root, with false
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemProducerCellBinding>inflateInternal(inflater, R.layout.item_producer_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProducerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProducerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemProducerCellBinding>inflateInternal(inflater, R.layout.item_producer_cell, null, false, component);
  }

  public static ItemProducerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProducerCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having been inflated from
    // item_producer_cell.
    return (ItemProducerCellBinding)bind(component, view, R.layout.item_producer_cell);
  }
}
