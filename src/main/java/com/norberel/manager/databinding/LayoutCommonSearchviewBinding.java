/*
 * Holds typed references to a search row whose root is a ConstraintLayout containing a
 * ClearEditText, a text view and two guidelines. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each child by id in a fixed order and either
 * returns a binding holding all four references or throws on the first child it cannot find.
 * Callers read the public fields after construction, and the binding keeps no other state.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.ClearEditText;
import com.norberel.manager.R;

/**
 * 公共的输入框
 */
public final class LayoutCommonSearchviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText commonEtSearch;

  @NonNull
  public final AppCompatTextView commonTvSearch;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private LayoutCommonSearchviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText commonEtSearch, @NonNull AppCompatTextView commonTvSearch,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.commonEtSearch = commonEtSearch;
    this.commonTvSearch = commonTvSearch;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; attaching is done by addView only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_common_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSearchviewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Lookups run in the order et_search, tv_search, guideline_left, guideline_right, so if both
    // guidelines are absent, the exception names guideline_left only.
    missingId: {
      id = R.id.common_et_search;
      ClearEditText commonEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonEtSearch == null) {
        break missingId;
      }

      id = R.id.common_tv_search;
      AppCompatTextView commonTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonTvSearch == null) {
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

      return new LayoutCommonSearchviewBinding((ConstraintLayout) rootView, commonEtSearch,
          commonTvSearch, guidelineLeft, guidelineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
