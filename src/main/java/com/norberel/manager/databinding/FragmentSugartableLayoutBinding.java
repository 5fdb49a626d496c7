/*
 * Binds the fragment_sugartable_layout resource: a ConstraintLayout root holding a LinearLayout, a
 * FrameLayout, a child held as a plain View, and ten TextViews. Both inflate overloads reach bind,
 * which searches the thirteen IDs under the root in field order. It stops at the first ID it
 * cannot find and throws a NullPointerException naming it; otherwise it passes every view to the
 * private constructor. The resulting fields are final and all non-null.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class FragmentSugartableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind resolves this field from the ID bloodpressure_table_layout_top, so the layout must define
   * that exact ID on a LinearLayout.
   */
  @NonNull
  public final LinearLayout bloodpressureTableLayoutTop;

  @NonNull
  public final FrameLayout sugartableLayoutEmpty;

  /**
   * Typed as View, so the lookup accepts any view class at this ID.
   */
  @NonNull
  public final View sugartableLayoutList;

  /**
   * tv0 through tv8 are nine required TextViews, each found by its own ID from tv_0 to tv_8.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvDate;

  /**
   * The private constructor only stores its arguments; bind is what guarantees each one is
   * non-null.
   */
  private FragmentSugartableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bloodpressureTableLayoutTop,
      @NonNull FrameLayout sugartableLayoutEmpty, @NonNull View sugartableLayoutList,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.bloodpressureTableLayoutTop = bloodpressureTableLayoutTop;
    this.sugartableLayoutEmpty = sugartableLayoutEmpty;
    this.sugartableLayoutList = sugartableLayoutList;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSugartableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSugartableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the parent only supplies layout params; addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sugartable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSugartableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // The first lookup; because the order is fixed, this ID is reported ahead of any other
      // absent one.
      id = R.id.bloodpressure_table_layout_top;
      LinearLayout bloodpressureTableLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureTableLayoutTop == null) {
        break missingId;
      }

      id = R.id.sugartable_layout_empty;
      FrameLayout sugartableLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sugartableLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.sugartable_layout_list;
      View sugartableLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (sugartableLayoutList == null) {
        break missingId;
      }

      // The nine numbered lookups follow one another: if tv_5 is absent, tv_0 to tv_4 were found,
      // and tv_6, tv_7, tv_8 and tv_date are never searched.
      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all thirteen lookups, so a wrong root
      // class throws ClassCastException rather than the missing-view error.
      return new FragmentSugartableLayoutBinding((ConstraintLayout) rootView,
          bloodpressureTableLayoutTop, sugartableLayoutEmpty, sugartableLayoutList, tv0, tv1, tv2,
          tv3, tv4, tv5, tv6, tv7, tv8, tvDate);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message ends in id/
    // and the entry name, such as id/tv_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
