/*
 * Binds the views of activity_search_food to typed final fields in one pass. inflate creates the
 * layout and passes its root to bind. bind looks up the nine required children in order, and the
 * private constructor stores them. Library and project view types such as ClearEditText,
 * PullToRefreshView and LineBreakLayout are found by id the same way as platform widgets.
 * findChildViewById returns whatever type the assignment expects, so a view whose class changes in
 * the layout fails with ClassCastException here until the field type is changed as well.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.ClearEditText;
import com.fenrobex.commonlib.view.PullToRefreshView;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.LineBreakLayout;

/**
 * Typed view references for activity_search_food: search box, recent keywords, the results
 * list in its pull-to-refresh view and the no-data note.
 */
public final class ActivitySearchFoodBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView delRecentIv;

  @NonNull
  public final ClearEditText keyWordsCet;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final RelativeLayout recentSearchRl;

  @NonNull
  public final TextView recentTitleTv;

  @NonNull
  public final PullToRefreshView refreshView;

  @NonNull
  public final ListView searchLv;

  @NonNull
  public final LineBreakLayout searchTagLbl;

  /**
   * Private; bind calls it only once all nine lookups have returned non-null views.
   */
  private ActivitySearchFoodBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView delRecentIv, @NonNull ClearEditText keyWordsCet,
      @NonNull RelativeLayout noDataRl, @NonNull RelativeLayout recentSearchRl,
      @NonNull TextView recentTitleTv, @NonNull PullToRefreshView refreshView,
      @NonNull ListView searchLv, @NonNull LineBreakLayout searchTagLbl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.delRecentIv = delRecentIv;
    this.keyWordsCet = keyWordsCet;
    this.noDataRl = noDataRl;
    this.recentSearchRl = recentSearchRl;
    this.recentTitleTv = recentTitleTv;
    this.refreshView = refreshView;
    this.searchLv = searchLv;
    this.searchTagLbl = searchTagLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only supplies layout params; adding
    // the view is left to the next step.
    View root = inflater.inflate(R.layout.activity_search_food, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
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
  public static ActivitySearchFoodBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Each failed lookup leaves this labeled block by break and skips its return, so the throw
    // below is reached only when some view is missing.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.del_recent_iv;
      ImageView delRecentIv = ViewBindings.findChildViewById(rootView, id);
      if (delRecentIv == null) {
        break missingId;
      }

      id = R.id.key_words_cet;
      ClearEditText keyWordsCet = ViewBindings.findChildViewById(rootView, id);
      if (keyWordsCet == null) {
        break missingId;
      }

      id = R.id.no_data_rl;
      RelativeLayout noDataRl = ViewBindings.findChildViewById(rootView, id);
      if (noDataRl == null) {
        break missingId;
      }

      id = R.id.recent_search_rl;
      RelativeLayout recentSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchRl == null) {
        break missingId;
      }

      id = R.id.recent_title_tv;
      TextView recentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recentTitleTv == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      // Looked up by its own id from the root like the other views, not through the views it
      // contains.
      PullToRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search_lv;
      ListView searchLv = ViewBindings.findChildViewById(rootView, id);
      if (searchLv == null) {
        break missingId;
      }

      id = R.id.search_tag_lbl;
      LineBreakLayout searchTagLbl = ViewBindings.findChildViewById(rootView, id);
      if (searchTagLbl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Each one is non-null here because
      // each passed its null check above.
      return new ActivitySearchFoodBinding((LinearLayout) rootView, cancelTv, delRecentIv,
          keyWordsCet, noDataRl, recentSearchRl, recentTitleTv, refreshView, searchLv,
          searchTagLbl);
    }
    // For example, if del_recent_iv is absent, the lookup of cancel_tv succeeds, the next one
    // breaks, and only del_recent_iv is named.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers get no compile-time prompt to handle a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
