/*
 * Declares a data-binding layout with a search field, three text views each paired with a plain
 * view, and four guidelines. The abstract class fixes the public fields and the factory methods,
 * and a subclass fills the fields from the views that ViewDataBinding maps. The inflate overloads
 * go through ViewDataBinding.inflateInternal with this layout id, and the bind overloads go
 * through ViewDataBinding.bind. Both use DataBindingUtil's default component when none is given.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrobex.commonlib.view.ClearEditText;
import com.norberel.manager.R;

public abstract class LayoutConsumptionStatisticsViewBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText consumptionStatisticsEtSearch;

  @NonNull
  public final AppCompatTextView consumptionStatisticsTvDate;

  @NonNull
  public final AppCompatTextView consumptionStatisticsTvProduct;

  @NonNull
  public final AppCompatTextView consumptionStatisticsTvSearch;

  @NonNull
  public final AppCompatTextView consumptionStatisticsTvStore;

  @NonNull
  public final View consumptionStatisticsViewDate;

  @NonNull
  public final View consumptionStatisticsViewProduct;

  @NonNull
  public final View consumptionStatisticsViewStore;

  @NonNull
  public final Guideline guidelineCenter25;

  @NonNull
  public final Guideline guidelineCenter6;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * concrete subclass passes 0. Each view argument is stored as is with no null check, so the
   * NonNull fields rely on the mapping supplying every view.
   */
  protected LayoutConsumptionStatisticsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText consumptionStatisticsEtSearch,
      AppCompatTextView consumptionStatisticsTvDate,
      AppCompatTextView consumptionStatisticsTvProduct,
      AppCompatTextView consumptionStatisticsTvSearch,
      AppCompatTextView consumptionStatisticsTvStore, View consumptionStatisticsViewDate,
      View consumptionStatisticsViewProduct, View consumptionStatisticsViewStore,
      Guideline guidelineCenter25, Guideline guidelineCenter6, Guideline guidelineLeft,
      Guideline guidelineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionStatisticsEtSearch = consumptionStatisticsEtSearch;
    this.consumptionStatisticsTvDate = consumptionStatisticsTvDate;
    this.consumptionStatisticsTvProduct = consumptionStatisticsTvProduct;
    this.consumptionStatisticsTvSearch = consumptionStatisticsTvSearch;
    this.consumptionStatisticsTvStore = consumptionStatisticsTvStore;
    this.consumptionStatisticsViewDate = consumptionStatisticsViewDate;
    this.consumptionStatisticsViewProduct = consumptionStatisticsViewProduct;
    this.consumptionStatisticsViewStore = consumptionStatisticsViewStore;
    this.guidelineCenter25 = guidelineCenter25;
    this.guidelineCenter6 = guidelineCenter6;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @NonNull
  public static LayoutConsumptionStatisticsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated entry point; it forwards to the component overload with the default
    // component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConsumptionStatisticsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument sets inflateInternal's generic result to this class; the instance
    // created is whichever binding the data-binding mapper registers for this layout id.
    return ViewDataBinding.<LayoutConsumptionStatisticsViewBinding>inflateInternal(inflater, R.layout.layout_consumption_statistics_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConsumptionStatisticsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConsumptionStatisticsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutConsumptionStatisticsViewBinding>inflateInternal(inflater, R.layout.layout_consumption_statistics_view, null, false, component);
  }

  public static LayoutConsumptionStatisticsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConsumptionStatisticsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id mapping to a subclass of this type; the result is returned
    // without a null check, and these bind methods are not marked NonNull.
    return (LayoutConsumptionStatisticsViewBinding)bind(component, view, R.layout.layout_consumption_statistics_view);
  }
}
