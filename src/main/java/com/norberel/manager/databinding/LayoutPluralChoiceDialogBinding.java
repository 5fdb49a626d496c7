/*
 * Binds a dialog layout with a LinearLayout root that holds three WheelView children and an
 * included title section. inflate builds R.layout.layout_plural_choice_dialog and forwards the
 * root to bind, which finds each child by id. The title view is not stored directly: it is wrapped
 * by LayoutDialogRegionBinding.bind, so callers reach its contents through that nested binding.
 * The wrapper exists only once all four lookups succeed.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.R;

public final class LayoutPluralChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView pluralChoiceDialogOne;

  @NonNull
  public final WheelView pluralChoiceDialogThree;

  /**
   * A nested binding for the included title section, not a raw view.
   */
  @NonNull
  public final LayoutDialogRegionBinding pluralChoiceDialogTitle;

  @NonNull
  public final WheelView pluralChoiceDialogTwo;

  private LayoutPluralChoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView pluralChoiceDialogOne, @NonNull WheelView pluralChoiceDialogThree,
      @NonNull LayoutDialogRegionBinding pluralChoiceDialogTitle,
      @NonNull WheelView pluralChoiceDialogTwo) {
    this.rootView = rootView;
    this.pluralChoiceDialogOne = pluralChoiceDialogOne;
    this.pluralChoiceDialogThree = pluralChoiceDialogThree;
    this.pluralChoiceDialogTitle = pluralChoiceDialogTitle;
    this.pluralChoiceDialogTwo = pluralChoiceDialogTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPluralChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPluralChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plural_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPluralChoiceDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // Lookups run in the order one, three, title, two, and that order decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.plural_choice_dialog_one;
      WheelView pluralChoiceDialogOne = ViewBindings.findChildViewById(rootView, id);
      if (pluralChoiceDialogOne == null) {
        break missingId;
      }

      id = R.id.plural_choice_dialog_three;
      WheelView pluralChoiceDialogThree = ViewBindings.findChildViewById(rootView, id);
      if (pluralChoiceDialogThree == null) {
        break missingId;
      }

      id = R.id.plural_choice_dialog_title;
      View pluralChoiceDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (pluralChoiceDialogTitle == null) {
        break missingId;
      }
      // This runs before the last lookup, so a missing plural_choice_dialog_two is detected only
      // after the title has been bound. Any exception thrown by the nested bind passes straight
      // out of this method rather than through the missing-id error.
      LayoutDialogRegionBinding binding_pluralChoiceDialogTitle = LayoutDialogRegionBinding.bind(pluralChoiceDialogTitle);

      id = R.id.plural_choice_dialog_two;
      WheelView pluralChoiceDialogTwo = ViewBindings.findChildViewById(rootView, id);
      if (pluralChoiceDialogTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new LayoutPluralChoiceDialogBinding((LinearLayout) rootView, pluralChoiceDialogOne,
          pluralChoiceDialogThree, binding_pluralChoiceDialogTitle, pluralChoiceDialogTwo);
    }
    // Reached only by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
