/*
 * Ties this module's layout resources to their generated binding classes. getDataBinder turns a
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag,
 * then builds the binding. getLayoutId and convertBrIdToString look values up the other way, from
 * tag strings and BR ids. collectDependencies lists the base-adapters mapper and the fenrobex base
 * mapper.
 */
package com.norberel.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norberel.manager.databinding.LayoutConsumptionStatisticsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup gives 0 for an unknown resource id.
   */
  private static final int LAYOUT_LAYOUTCONSUMPTIONSTATISTICSVIEW = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, which the "> 0" checks below treat as "not a
   * layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norberel.manager.R.layout.layout_consumption_statistics_view, LAYOUT_LAYOUTCONSUMPTIONSTATISTICSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCONSUMPTIONSTATISTICSVIEW: {
          // The tag must match this exact string, "_0" suffix included; any other non-null tag
          // throws instead of returning null.
          if ("layout/layout_consumption_statistics_view_0".equals(tag)) {
            return new LayoutConsumptionStatisticsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumption_statistics_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts this mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so a known layout id still returns null here, after a null
    // tag has thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenrobex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes fill their tables only on first use, through class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_consumption_statistics_view_0", com.norberel.manager.R.layout.layout_consumption_statistics_view);
    }
  }
}
