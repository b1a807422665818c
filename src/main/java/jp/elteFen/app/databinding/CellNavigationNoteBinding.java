/*
 * Holds the root ConstraintLayout of cell_navigation_note and provides static factories to inflate
 * that layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call inflateInternal
 * or ViewDataBinding.bind with R.layout.cell_navigation_note. The concrete subclass supplies
 * topLayout through the protected constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellNavigationNoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; topLayout is stored
   * as given and is the layout's root.
   */
  protected CellNavigationNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
  }

  @NonNull
  public static CellNavigationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNavigationNoteBinding>inflateInternal(inflater, R.layout.cell_navigation_note, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent container and no attachment.
    return ViewDataBinding.<CellNavigationNoteBinding>inflateInternal(inflater, R.layout.cell_navigation_note, null, false, component);
  }

  public static CellNavigationNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNavigationNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_navigation_note.
    return (CellNavigationNoteBinding)bind(component, view, R.layout.cell_navigation_note);
  }
}
