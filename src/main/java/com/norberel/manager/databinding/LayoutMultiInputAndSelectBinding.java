/*
 * Gives typed access to the layout_multi_input_and_select layout: a ConstraintLayout root holding
 * one editable text field and two text views. Callers get an instance from either inflate overload
 * or from bind on an existing view. Every path ends in bind, which resolves the three children by
 * id and either returns a fully populated binding or throws.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutMultiInputAndSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only editable child; the other two fields are display text views.
   */
  @NonNull
  public final AppCompatEditText multiInputSelectEtMulti;

  @NonNull
  public final AppCompatTextView multiInputSelectTvName;

  @NonNull
  public final AppCompatTextView multiInputSelectTvSelect;

  private LayoutMultiInputAndSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText multiInputSelectEtMulti,
      @NonNull AppCompatTextView multiInputSelectTvName,
      @NonNull AppCompatTextView multiInputSelectTvSelect) {
    this.rootView = rootView;
    this.multiInputSelectEtMulti = multiInputSelectEtMulti;
    this.multiInputSelectTvName = multiInputSelectTvName;
    this.multiInputSelectTvSelect = multiInputSelectTvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiInputAndSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiInputAndSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching happens just below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_multi_input_and_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiInputAndSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // The edit text is checked first, then the name and select text views. A layout lacking both
    // text views reports only the name id.
    missingId: {
      id = R.id.multi_input_select_et_multi;
      AppCompatEditText multiInputSelectEtMulti = ViewBindings.findChildViewById(rootView, id);
      if (multiInputSelectEtMulti == null) {
        break missingId;
      }

      id = R.id.multi_input_select_tv_name;
      AppCompatTextView multiInputSelectTvName = ViewBindings.findChildViewById(rootView, id);
      if (multiInputSelectTvName == null) {
        break missingId;
      }

      id = R.id.multi_input_select_tv_select;
      AppCompatTextView multiInputSelectTvSelect = ViewBindings.findChildViewById(rootView, id);
      if (multiInputSelectTvSelect == null) {
        break missingId;
      }

      return new LayoutMultiInputAndSelectBinding((ConstraintLayout) rootView,
          multiInputSelectEtMulti, multiInputSelectTvName, multiInputSelectTvSelect);
    }
    // Reached only through a break, so id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
