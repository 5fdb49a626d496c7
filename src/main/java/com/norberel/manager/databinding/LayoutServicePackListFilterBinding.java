/*
 * Holds the inflated layout_service_pack_list_filter tree so callers reach the search field and
 * the enddate, member and store text views by name. Both inflate overloads end in bind, which
 * resolves the four children in that order. The binding is built only when all four resolve;
 * otherwise bind throws with the first absent id. Since every field is final and set once, a
 * binding stays tied to the tree it was bound from.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.SearchView;

/**
 * Binds the filter bar under a ConstraintLayout root: a SearchView from
 * com.norberel.manager.common.view plus three text views.
 */
public final class LayoutServicePackListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView servicePackEtSearch;

  @NonNull
  public final AppCompatTextView servicePackFilterTvEnddate;

  @NonNull
  public final AppCompatTextView servicePackFilterTvMember;

  @NonNull
  public final AppCompatTextView servicePackFilterTvStore;

  private LayoutServicePackListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView servicePackEtSearch,
      @NonNull AppCompatTextView servicePackFilterTvEnddate,
      @NonNull AppCompatTextView servicePackFilterTvMember,
      @NonNull AppCompatTextView servicePackFilterTvStore) {
    this.rootView = rootView;
    this.servicePackEtSearch = servicePackEtSearch;
    this.servicePackFilterTvEnddate = servicePackFilterTvEnddate;
    this.servicePackFilterTvMember = servicePackFilterTvMember;
    this.servicePackFilterTvStore = servicePackFilterTvStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePackListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePackListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: passing parent lets the inflater derive layout params, and a
    // separate addView on request keeps the returned view the layout root. attachToParent true
    // with no parent fails at that addView.
    View root = inflater.inflate(R.layout.layout_service_pack_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePackListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, breaking out leaves it on the missing view. A
    // root with the search view but no enddate view makes the exception name
    // service_pack_filter_tv_enddate, and the member and store lookups are skipped.
    missingId:
    {
      id = R.id.service_pack_et_search;
      // A view with this id that is not of this SearchView type fails with ClassCastException at
      // this assignment.
      SearchView servicePackEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (servicePackEtSearch == null) {
        break missingId;
      }

      id = R.id.service_pack_filter_tv_enddate;
      AppCompatTextView servicePackFilterTvEnddate = ViewBindings.findChildViewById(rootView, id);
      if (servicePackFilterTvEnddate == null) {
        break missingId;
      }

      id = R.id.service_pack_filter_tv_member;
      AppCompatTextView servicePackFilterTvMember = ViewBindings.findChildViewById(rootView, id);
      if (servicePackFilterTvMember == null) {
        break missingId;
      }

      id = R.id.service_pack_filter_tv_store;
      AppCompatTextView servicePackFilterTvStore = ViewBindings.findChildViewById(rootView, id);
      if (servicePackFilterTvStore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new LayoutServicePackListFilterBinding((ConstraintLayout) rootView,
          servicePackEtSearch, servicePackFilterTvEnddate, servicePackFilterTvMember,
          servicePackFilterTvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
