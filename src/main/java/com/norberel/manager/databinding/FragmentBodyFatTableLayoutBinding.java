/*
 * Exposes the four required children of the fragment_body_fat_table_layout layout, whose root is a
 * ConstraintLayout, as typed fields. Both inflate overloads go through bind, which looks up
 * body_fat_header, body_fat_layout_empty, body_fat_layout_list and ll_color_tip in that order.
 * bind returns a binding only when all four are present and throws on the first missing one.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class FragmentBodyFatTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyFatHeader;

  @NonNull
  public final FrameLayout bodyFatLayoutEmpty;

  /**
   * This field is kept as a plain View, so the caller must cast it to reach any subtype methods.
   */
  @NonNull
  public final View bodyFatLayoutList;

  @NonNull
  public final LinearLayout llColorTip;

  private FragmentBodyFatTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyFatHeader, @NonNull FrameLayout bodyFatLayoutEmpty,
      @NonNull View bodyFatLayoutList, @NonNull LinearLayout llColorTip) {
    this.rootView = rootView;
    this.bodyFatHeader = bodyFatHeader;
    this.bodyFatLayoutEmpty = bodyFatLayoutEmpty;
    this.bodyFatLayoutList = bodyFatLayoutList;
    this.llColorTip = llColorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyFatTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyFatTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, and attachment follows
    // separately. A true attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.fragment_body_fat_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyFatTableLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body_fat_header;
      LinearLayout bodyFatHeader = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatHeader == null) {
        break missingId;
      }

      id = R.id.body_fat_layout_empty;
      FrameLayout bodyFatLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.body_fat_layout_list;
      View bodyFatLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatLayoutList == null) {
        break missingId;
      }

      // This is the last required lookup, so ll_color_tip is reported only when all three earlier
      // children were found.
      id = R.id.ll_color_tip;
      LinearLayout llColorTip = ViewBindings.findChildViewById(rootView, id);
      if (llColorTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and both LinearLayout fields come from distinct
      // ids.
      return new FragmentBodyFatTableLayoutBinding((ConstraintLayout) rootView, bodyFatHeader,
          bodyFatLayoutEmpty, bodyFatLayoutList, llColorTip);
    }
    // getResourceName converts the id of the first missing child into its resource name for the
    // exception message. For example, a missing body_fat_header stops bind before any other child
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
