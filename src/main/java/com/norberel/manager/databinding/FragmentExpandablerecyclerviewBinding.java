/*
 * Wraps the fragment_expandablerecyclerview layout: both inflate overloads inflate it and pass the
 * root to bind, which returns a binding holding the root ConstraintLayout and its single
 * RecyclerView, or throws naming the missing id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class FragmentExpandablerecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView expandableRecyclerview;

  private FragmentExpandablerecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView expandableRecyclerview) {
    this.rootView = rootView;
    this.expandableRecyclerview = expandableRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpandablerecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpandablerecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent;
    // attaching is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_expandablerecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must already contain the RecyclerView among its descendants; bind does no
   * inflating itself.
   */
  @NonNull
  public static FragmentExpandablerecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, the only id the failure message can name is expandable_recyclerview.
      id = R.id.expandable_recyclerview;
      RecyclerView expandableRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (expandableRecyclerview == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentExpandablerecyclerviewBinding((ConstraintLayout) rootView,
          expandableRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
