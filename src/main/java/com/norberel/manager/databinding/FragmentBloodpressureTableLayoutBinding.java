/*
 * Gives typed access to the three required children of the fragment_bloodpressure_table_layout
 * layout, whose root is a ConstraintLayout. inflate creates the tree from that layout and
 * delegates to bind, which checks the ids in declaration order. bind either returns a fully
 * populated binding or throws with the resource name of the first missing child.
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

public final class FragmentBloodpressureTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bloodpressureTableLayoutTop;

  @NonNull
  public final FrameLayout bloodpressuretableLayoutEmpty;

  /**
   * This field is held as a plain View, so callers see only View methods unless they cast it.
   */
  @NonNull
  public final View bloodpressuretableLayoutList;

  private FragmentBloodpressureTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bloodpressureTableLayoutTop,
      @NonNull FrameLayout bloodpressuretableLayoutEmpty,
      @NonNull View bloodpressuretableLayoutList) {
    this.rootView = rootView;
    this.bloodpressureTableLayoutTop = bloodpressureTableLayoutTop;
    this.bloodpressuretableLayoutEmpty = bloodpressuretableLayoutEmpty;
    this.bloodpressuretableLayoutList = bloodpressuretableLayoutList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodpressureTableLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attachment, so the returned root has no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodpressureTableLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, but attaching is
    // done separately afterwards. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bloodpressure_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodpressureTableLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bloodpressure_table_layout_top;
      // findChildViewById searches the children of the root rather than the root itself, so the
      // root's own id never satisfies a lookup.
      LinearLayout bloodpressureTableLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureTableLayoutTop == null) {
        break missingId;
      }

      id = R.id.bloodpressuretable_layout_empty;
      FrameLayout bloodpressuretableLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressuretableLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.bloodpressuretable_layout_list;
      View bloodpressuretableLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressuretableLayoutList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentBloodpressureTableLayoutBinding((ConstraintLayout) rootView,
          bloodpressureTableLayoutTop, bloodpressuretableLayoutEmpty,
          bloodpressuretableLayoutList);
    }
    // The id still holds the lookup that failed. If both the empty and list children are absent,
    // the message names bloodpressuretable_layout_empty because that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
