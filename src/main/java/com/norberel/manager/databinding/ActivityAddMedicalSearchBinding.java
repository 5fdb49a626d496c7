/*
 * Binds the views of the activity_add_medical_search layout to typed final fields, so callers
 * reach them without their own findViewById calls. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind looks up twelve child views by id and
 * passes them, with the root cast to RelativeLayout, to the private constructor. A binding object
 * is produced only when every required view was found; otherwise bind throws NullPointerException
 * naming the first missing id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.ClearEditText;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.LineBreakLayout;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;

public final class ActivityAddMedicalSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind casts the incoming view
   * to RelativeLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.add_btn; each field name is its layout id in camel case, so add_btn gives
   * addBtn and refresh_recyclerview gives refreshRecyclerview.
   */
  @NonNull
  public final Button addBtn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView delRecentIv;

  @NonNull
  public final ClearEditText keyWordsCet;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final RelativeLayout recentSearchRl;

  @NonNull
  public final RelativeLayout recentTitleRl;

  @NonNull
  public final xRecyclerView refreshRecyclerview;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LineBreakLayout searchTagLbl;

  private ActivityAddMedicalSearchBinding(@NonNull RelativeLayout rootView, @NonNull Button addBtn,
      @NonNull TextView cancelTv, @NonNull ImageView delRecentIv,
      @NonNull ClearEditText keyWordsCet, @NonNull ImageView noDataIv,
      @NonNull RelativeLayout noDataRl, @NonNull TextView noTv,
      @NonNull RelativeLayout recentSearchRl, @NonNull RelativeLayout recentTitleRl,
      @NonNull xRecyclerView refreshRecyclerview, @NonNull LinearLayout searchLl,
      @NonNull LineBreakLayout searchTagLbl) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cancelTv = cancelTv;
    this.delRecentIv = delRecentIv;
    this.keyWordsCet = keyWordsCet;
    this.noDataIv = noDataIv;
    this.noDataRl = noDataRl;
    this.noTv = noTv;
    this.recentSearchRl = recentSearchRl;
    this.recentTitleRl = recentTitleRl;
    this.refreshRecyclerview = refreshRecyclerview;
    this.searchLl = searchLl;
    this.searchTagLbl = searchTagLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMedicalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and the
    // caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMedicalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind
    // rather than the parent; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_medical_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMedicalSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null check and breaks out of this block on null,
    // so afterwards id still names the missing view and the remaining lookups are skipped.
    missingId: {
      id = R.id.add_btn;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the id; its generic result is cast to the declared type at this assignment.
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.delRecentIv;
      ImageView delRecentIv = ViewBindings.findChildViewById(rootView, id);
      if (delRecentIv == null) {
        break missingId;
      }

      id = R.id.keyWordsCet;
      ClearEditText keyWordsCet = ViewBindings.findChildViewById(rootView, id);
      if (keyWordsCet == null) {
        break missingId;
      }

      id = R.id.noDataIv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.noDataRl;
      RelativeLayout noDataRl = ViewBindings.findChildViewById(rootView, id);
      if (noDataRl == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.recentSearchRl;
      RelativeLayout recentSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchRl == null) {
        break missingId;
      }

      id = R.id.recentTitleRl;
      RelativeLayout recentTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (recentTitleRl == null) {
        break missingId;
      }

      id = R.id.refresh_recyclerview;
      xRecyclerView refreshRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerview == null) {
        break missingId;
      }

      id = R.id.searchLl;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.searchTagLbl;
      LineBreakLayout searchTagLbl = ViewBindings.findChildViewById(rootView, id);
      if (searchTagLbl == null) {
        break missingId;
      }

      return new ActivityAddMedicalSearchBinding((RelativeLayout) rootView, addBtn, cancelTv,
          delRecentIv, keyWordsCet, noDataIv, noDataRl, noTv, recentSearchRl, recentTitleRl,
          refreshRecyclerview, searchLl, searchTagLbl);
    }
    // Turns the id left by the failed lookup into a name of the form package:id/entry, e.g. ending
    // in id/keyWordsCet when the search field is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
