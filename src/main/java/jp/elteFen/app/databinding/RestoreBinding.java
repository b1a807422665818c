/*
 * Holds typed references to the views of the restore layout: the ID and PIN edit fields, their
 * titles, the recover button, the scroll view and the progress widgets. It also holds the
 * RestoreViewModel that the layout binds. Every static inflate and bind factory ends in
 * ViewDataBinding with R.layout.restore, so callers get the concrete subclass made for that
 * layout. Setting the model goes through the abstract setRestore, which the subclass implements to
 * schedule a rebind.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.progress.EAPProgressBar;
import jp.elteFen.membership.domain.model.RestoreViewModel;

public abstract class RestoreBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views the subclass has already
   * located, and stays the same instance for the life of the binding.
   */
  public final EditText idEdit;

  public final CustomFontTextView idTitle;

  public final LinearLayout main;

  public final EditText pinEdit;

  public final CustomFontTextView pinTitle;

  public final EAPProgressBar progress;

  public final LinearLayout progressBase;

  public final CustomFontTextView recoverTitle;

  public final Button recoverbtn;

  public final NestedScrollView scrollView;

  /**
   * Written only by the subclass's setRestore and read through getRestore; it is null until a
   * model is set.
   */
  @Bindable
  protected RestoreViewModel mRestore;

  /**
   * Stores the views the subclass found; _localFieldCount goes straight to ViewDataBinding.
   */
  protected RestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idEdit, CustomFontTextView idTitle, LinearLayout main, EditText pinEdit,
      CustomFontTextView pinTitle, EAPProgressBar progress, LinearLayout progressBase,
      CustomFontTextView recoverTitle, Button recoverbtn, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEdit = idEdit;
    this.idTitle = idTitle;
    this.main = main;
    this.pinEdit = pinEdit;
    this.pinTitle = pinTitle;
    this.progress = progress;
    this.progressBase = progressBase;
    this.recoverTitle = recoverTitle;
    this.recoverbtn = recoverbtn;
    this.scrollView = scrollView;
  }

  /**
   * Implementations store the model in mRestore and schedule a rebind, so the edit fields change
   * on the next binding pass, not during this call; passing null clears both fields on that pass.
   */
  public abstract void setRestore(@Nullable RestoreViewModel restore);

  @Nullable
  public RestoreViewModel getRestore() {
    return mRestore;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, so true adds the
   * inflated layout to root.
   */
  @NonNull
  public static RestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed on as is; inflateInternal inflates R.layout.restore and returns the
    // binding for its root view.
    return ViewDataBinding.<RestoreBinding>inflateInternal(inflater, R.layout.restore, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the view is not
   * attached.
   */
  @NonNull
  public static RestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RestoreBinding>inflateInternal(inflater, R.layout.restore, null, false, component);
  }

  /**
   * The view must come from R.layout.restore for the cast in the overload below to succeed.
   */
  @NonNull
  public static RestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestoreBinding)bind(component, view, R.layout.restore);
  }
}
