/*
 * Gives typed, ready-found references to the views of the layout_dialog_filter_more layout: two
 * buttons, three FlexboxLayout containers, three text views and two guidelines, all under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every required child by id and calls the private constructor only after all ten
 * are found. If any lookup fails, bind throws a NullPointerException naming that id, so no
 * instance is ever partly filled.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norberel.manager.R;

public final class LayoutDialogFilterMoreBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; every public field below refers to a view
   * inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton filterMoreBtnConfirm;

  @NonNull
  public final AppCompatButton filterMoreBtnReset;

  @NonNull
  public final FlexboxLayout filterMoreFlexboxCategory;

  @NonNull
  public final FlexboxLayout filterMoreFlexboxClientApp;

  @NonNull
  public final FlexboxLayout filterMoreFlexboxClientLevel;

  @NonNull
  public final TextView filterMoreTvCategory;

  @NonNull
  public final TextView filterMoreTvClientApp;

  @NonNull
  public final TextView filterMoreTvClientLevel;

  /**
   * bind treats both guidelines as required like any other view, so taking either out of the
   * layout makes binding throw.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the fields are final and never reassigned.
   */
  private LayoutDialogFilterMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton filterMoreBtnConfirm, @NonNull AppCompatButton filterMoreBtnReset,
      @NonNull FlexboxLayout filterMoreFlexboxCategory,
      @NonNull FlexboxLayout filterMoreFlexboxClientApp,
      @NonNull FlexboxLayout filterMoreFlexboxClientLevel, @NonNull TextView filterMoreTvCategory,
      @NonNull TextView filterMoreTvClientApp, @NonNull TextView filterMoreTvClientLevel,
      @NonNull Guideline guideLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.filterMoreBtnConfirm = filterMoreBtnConfirm;
    this.filterMoreBtnReset = filterMoreBtnReset;
    this.filterMoreFlexboxCategory = filterMoreFlexboxCategory;
    this.filterMoreFlexboxClientApp = filterMoreFlexboxClientApp;
    this.filterMoreFlexboxClientLevel = filterMoreFlexboxClientLevel;
    this.filterMoreTvCategory = filterMoreTvCategory;
    this.filterMoreTvClientApp = filterMoreTvClientApp;
    this.filterMoreTvClientLevel = filterMoreTvClientLevel;
    this.guideLeft = guideLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams for, so the root's
    // layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the root gets LayoutParams
    // suited to it, and inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.layout_dialog_filter_more, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFilterMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both buttons are
    // absent, id still holds R.id.filter_more_btn_confirm when the block is left, and only that
    // view is reported.
    missingId: {
      id = R.id.filter_more_btn_confirm;
      // findChildViewById searches the child views of rootView, not rootView itself, and returns
      // null when no child tree holds the id; the assignment casts the result to the declared
      // type.
      AppCompatButton filterMoreBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreBtnConfirm == null) {
        break missingId;
      }

      id = R.id.filter_more_btn_reset;
      AppCompatButton filterMoreBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreBtnReset == null) {
        break missingId;
      }

      id = R.id.filter_more_flexbox_category;
      FlexboxLayout filterMoreFlexboxCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreFlexboxCategory == null) {
        break missingId;
      }

      id = R.id.filter_more_flexbox_client_app;
      FlexboxLayout filterMoreFlexboxClientApp = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreFlexboxClientApp == null) {
        break missingId;
      }

      id = R.id.filter_more_flexbox_client_level;
      FlexboxLayout filterMoreFlexboxClientLevel = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreFlexboxClientLevel == null) {
        break missingId;
      }

      id = R.id.filter_more_tv_category;
      TextView filterMoreTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreTvCategory == null) {
        break missingId;
      }

      id = R.id.filter_more_tv_client_app;
      TextView filterMoreTvClientApp = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreTvClientApp == null) {
        break missingId;
      }

      id = R.id.filter_more_tv_client_level;
      TextView filterMoreTvClientLevel = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreTvClientLevel == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout; any other root fails here with ClassCastException instead of the
      // missing-view message.
      return new LayoutDialogFilterMoreBinding((ConstraintLayout) rootView, filterMoreBtnConfirm,
          filterMoreBtnReset, filterMoreFlexboxCategory, filterMoreFlexboxClientApp,
          filterMoreFlexboxClientLevel, filterMoreTvCategory, filterMoreTvClientApp,
          filterMoreTvClientLevel, guideLeft, guidelineRight);
    }
    // Converts the numeric id into its resource name, such as com.norberel.manager:id/guide_left,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view ends here, with the lookups after it skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
