/*
 * Binds the three views of activity_search_result_fragment_container to typed final fields.
 * inflate creates the layout and hands its root to bind. bind finds the fragment container, the
 * ClearEditText and the action TextView by id, then builds the instance. A missing view stops
 * binding with a NullPointerException naming that id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.ClearEditText;
import com.norberel.manager.R;

/**
 * Typed view references for activity_search_result_fragment_container: the search box,
 * its action text and the container of the result fragment.
 */
public final class ActivitySearchResultFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only looks this container up. The fragments shown in it are added and removed by a
   * FragmentManager elsewhere, not by this class.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ClearEditText searchResultEtContent;

  @NonNull
  public final TextView searchResultTvAction;

  /**
   * Private; reached only from bind once all three views were found.
   */
  private ActivitySearchResultFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ClearEditText searchResultEtContent, @NonNull TextView searchResultTvAction) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.searchResultEtContent = searchResultEtContent;
    this.searchResultTvAction = searchResultTvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are ignored and it stays
   * unattached.
   */
  @NonNull
  public static ActivitySearchResultFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view is added to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_search_result_fragment_container, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order and stops at the first one not
   * found; only that id is named in the exception.
   */
  @NonNull
  public static ActivitySearchResultFragmentContainerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, which the exception below reports after a break.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: here the fragment
      // container is checked first.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.search_result_et_content;
      ClearEditText searchResultEtContent = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEtContent == null) {
        break missingId;
      }

      id = R.id.search_result_tv_action;
      TextView searchResultTvAction = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTvAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySearchResultFragmentContainerBinding((LinearLayout) rootView,
          fragmentContainer, searchResultEtContent, searchResultTvAction);
    }
    // getResourceName turns the id into its full name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
