/*
 * Binds layout_customer_basic_info_select_and_listview to typed fields: a ListView, three plain
 * views (two customer-info dividers and divider_one), two text views and two guidelines, all under
 * a ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks eight ids in
 * a fixed order and returns a binding only when every lookup succeeds; otherwise it throws with
 * the first missing id. The class only locates the ListView, and nothing here sets an adapter or
 * any other view state.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

/**
 * Has the most lookups of these layouts, eight, so it has the most ways to fail bind.
 */
public final class LayoutCustomerBasicInfoSelectAndListviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.base_list; it is bound as ListView, so a view of another class under that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ListView baseList;

  @NonNull
  public final View customerInfoDivider1;

  @NonNull
  public final View customerInfoDivider2;

  @NonNull
  public final AppCompatTextView customerInfoTvMedicine;

  @NonNull
  public final AppCompatTextView customerInfoTvMedicineSelect;

  /**
   * A third divider found under R.id.divider_one, separate from the two customer_info dividers.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Private and fed only from bind, so all nine arguments, the root included, are known to be
   * non-null.
   */
  private LayoutCustomerBasicInfoSelectAndListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView baseList, @NonNull View customerInfoDivider1,
      @NonNull View customerInfoDivider2, @NonNull AppCompatTextView customerInfoTvMedicine,
      @NonNull AppCompatTextView customerInfoTvMedicineSelect, @NonNull View dividerOne,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.baseList = baseList;
    this.customerInfoDivider1 = customerInfoDivider1;
    this.customerInfoDivider2 = customerInfoDivider2;
    this.customerInfoTvMedicine = customerInfoTvMedicine;
    this.customerInfoTvMedicineSelect = customerInfoTvMedicineSelect;
    this.dividerOne = dividerOne;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  /**
   * Gives back the ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectAndListviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBasicInfoSelectAndListviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the root is inflated detached and then added by
    // addView, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_customer_basic_info_select_and_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * base_list is checked first and guideline_right last. A tree with only the two guidelines
   * missing gets through six lookups and reports guideline_left, because that check comes before
   * guideline_right.
   */
  @NonNull
  public static LayoutCustomerBasicInfoSelectAndListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.base_list;
      ListView baseList = ViewBindings.findChildViewById(rootView, id);
      if (baseList == null) {
        break missingId;
      }

      id = R.id.customer_info_divider1;
      View customerInfoDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider1 == null) {
        break missingId;
      }

      id = R.id.customer_info_divider2;
      View customerInfoDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoDivider2 == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_medicine;
      AppCompatTextView customerInfoTvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvMedicine == null) {
        break missingId;
      }

      id = R.id.customer_info_tv_medicine_select;
      AppCompatTextView customerInfoTvMedicineSelect = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTvMedicineSelect == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast of the root to ConstraintLayout can
      // still throw ClassCastException.
      return new LayoutCustomerBasicInfoSelectAndListviewBinding((ConstraintLayout) rootView,
          baseList, customerInfoDivider1, customerInfoDivider2, customerInfoTvMedicine,
          customerInfoTvMedicineSelect, dividerOne, guidelineLeft, guidelineRight);
    }
    // id holds the failed lookup, giving a name like com.norberel.manager:id/divider_one in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound instance is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
