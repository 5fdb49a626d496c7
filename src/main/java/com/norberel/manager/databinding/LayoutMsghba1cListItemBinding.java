/*
 * Binds the layout_msghba1c_list_item layout, whose root is a ShadowLayout, to three final fields:
 * two Guideline views and one text view. Inflating goes through bind, which checks that each child
 * exists before the private constructor runs, so a returned binding never holds an absent child.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.norberel.manager.R;

public final class LayoutMsghba1cListItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Guidelines are required here just like visible views: if either is absent from the layout,
   * bind throws even though the text view exists.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView homeTvClientCount;

  private LayoutMsghba1cListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatTextView homeTvClientCount) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.homeTvClientCount = homeTvClientCount;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsghba1cListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsghba1cListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true, the root is added to
    // parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_msghba1c_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsghba1cListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Checks run in the order left guideline, right guideline, text view, and the error names
    // whichever of these is missing first.
    missingId: {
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

      id = R.id.home_tv_client_count;
      AppCompatTextView homeTvClientCount = ViewBindings.findChildViewById(rootView, id);
      if (homeTvClientCount == null) {
        break missingId;
      }

      // The root must be a ShadowLayout for this cast to succeed; the children were looked up
      // below rootView, not on it.
      return new LayoutMsghba1cListItemBinding((ShadowLayout) rootView, guidelineLeft,
          guidelineRight, homeTvClientCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
