/*
 * Wraps layout_search_sport_medical_list_item, a ConstraintLayout root with a name TextView and a
 * spec TextView. Both inflate overloads call bind, which looks the two children up in order. It
 * either builds the binding or throws naming the id it could not find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutSearchSportMedicalListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchResultTvName;

  @NonNull
  public final TextView searchResultTvSpec;

  private LayoutSearchSportMedicalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchResultTvName, @NonNull TextView searchResultTvSpec) {
    this.rootView = rootView;
    this.searchResultTvName = searchResultTvName;
    this.searchResultTvSpec = searchResultTvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSportMedicalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSportMedicalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root, then added to parent only on
    // request. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search_sport_medical_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSportMedicalListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the view that was missing. If
    // search_result_tv_name exists but search_result_tv_spec does not, the exception reports
    // search_result_tv_spec.
    missingId:
    {
      id = R.id.search_result_tv_name;
      TextView searchResultTvName = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTvName == null) {
        break missingId;
      }

      id = R.id.search_result_tv_spec;
      TextView searchResultTvSpec = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTvSpec == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutSearchSportMedicalListItemBinding((ConstraintLayout) rootView,
          searchResultTvName, searchResultTvSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
