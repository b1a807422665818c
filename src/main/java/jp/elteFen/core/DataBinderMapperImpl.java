/*
 * Maps this module's layout resources to their generated binding classes for the data-binding
 * library. A static table turns each R.layout id into a small local constant. getDataBinder uses
 * that constant to pick a case, then checks the root view's tag against the expected layout tag
 * before building the binding. getLayoutId does the reverse lookup from tag string to layout id,
 * and convertBrIdToString turns property ids into names. collectDependencies returns the base
 * adapters mapper, so lookups this mapper cannot answer can be tried there.
 */
package jp.elteFen.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.elteFen.core.databinding.ActivityEapModalBindingImpl;
import jp.elteFen.core.databinding.CellEapNoneBindingImpl;
import jp.elteFen.core.databinding.CellNavigationCountBindingImpl;
import jp.elteFen.core.databinding.FragmentMaintenanceModelBindingImpl;
import jp.elteFen.core.databinding.FragmentUpdateModelBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEAPMODAL = 1;

  private static final int LAYOUT_CELLEAPNONE = 2;

  private static final int LAYOUT_CELLNAVIGATIONCOUNT = 3;

  private static final int LAYOUT_FRAGMENTMAINTENANCEMODEL = 4;

  private static final int LAYOUT_FRAGMENTUPDATEMODEL = 5;

  /**
   * Sized for the five layouts. SparseIntArray returns 0 for an absent key, which is why the local
   * constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eap_modal, LAYOUT_ACTIVITYEAPMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eap_none, LAYOUT_CELLEAPNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_navigation_count, LAYOUT_CELLNAVIGATIONCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_model, LAYOUT_FRAGMENTMAINTENANCEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_model, LAYOUT_FRAGMENTUPDATEMODEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0 here and falls through to return null, which
    // leaves it for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag naming its layout and variant, such as
      // layout/cell_eap_none_0. A view without one fails fast instead of being bound blindly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEAPMODAL: {
          // Only the _0 variant exists for each layout, so any other tag is rejected rather than
          // bound to the wrong class.
          if("layout/activity_eap_modal_0".equals(tag)) {
            return new ActivityEapModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eap_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEAPNONE: {
          if("layout/cell_eap_none_0".equals(tag)) {
            return new CellEapNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_eap_none is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNAVIGATIONCOUNT: {
          if("layout/cell_navigation_count_0".equals(tag)) {
            return new CellNavigationCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_navigation_count is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEMODEL: {
          if("layout/fragment_maintenance_model_0".equals(tag)) {
            return new FragmentMaintenanceModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEMODEL: {
          if("layout/fragment_update_model_0".equals(tag)) {
            return new FragmentUpdateModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_model is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload receives several root views. A null or empty array has no first view to read a
    // tag from, so nothing is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is registered for multiple roots, so the switch has no cases. A known
      // layout id still ends in null after its tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the table above: layout/cell_navigation_count_0 gives
    // R.layout.cell_navigation_count, while an unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, and it maps to _all; SparseArray returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Chained so that the library's base adapter bindings are found alongside this module's
    // layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_eap_modal_0", R.layout.activity_eap_modal);
      sKeys.put("layout/cell_eap_none_0", R.layout.cell_eap_none);
      sKeys.put("layout/cell_navigation_count_0", R.layout.cell_navigation_count);
      sKeys.put("layout/fragment_maintenance_model_0", R.layout.fragment_maintenance_model);
      sKeys.put("layout/fragment_update_model_0", R.layout.fragment_update_model);
    }
  }
}
