/*
 * Exposes the seven required children of the fragment_sugar resource as typed final fields, with a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind resolves each ID
 * under that root in field order and either returns a fully populated instance or throws a
 * NullPointerException naming the first absent ID. Four of the children are declared as
 * HorizontalView or MultiInputSelectView, so the layout must use those classes, or subclasses of
 * them, at those IDs.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public final class FragmentSugarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has the same name and ID as the delete button in the sport record binding; each
   * binding searches only under its own root, so the two do not interfere.
   */
  @NonNull
  public final AppCompatButton recordBtnDelete;

  @NonNull
  public final AppCompatButton sugarRecordBtnSave;

  /**
   * A plain View, so any view class at sugar_record_divider passes the lookup.
   */
  @NonNull
  public final View sugarRecordDivider;

  @NonNull
  public final MultiInputSelectView sugarRecordRemarkRoot;

  @NonNull
  public final HorizontalView sugarRecordTimeRoot;

  @NonNull
  public final HorizontalView sugarRecordTimetypeRoot;

  @NonNull
  public final HorizontalView sugarRecordValueRoot;

  private FragmentSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton recordBtnDelete, @NonNull AppCompatButton sugarRecordBtnSave,
      @NonNull View sugarRecordDivider, @NonNull MultiInputSelectView sugarRecordRemarkRoot,
      @NonNull HorizontalView sugarRecordTimeRoot,
      @NonNull HorizontalView sugarRecordTimetypeRoot,
      @NonNull HorizontalView sugarRecordValueRoot) {
    this.rootView = rootView;
    this.recordBtnDelete = recordBtnDelete;
    this.sugarRecordBtnSave = sugarRecordBtnSave;
    this.sugarRecordDivider = sugarRecordDivider;
    this.sugarRecordRemarkRoot = sugarRecordRemarkRoot;
    this.sugarRecordTimeRoot = sugarRecordTimeRoot;
    this.sugarRecordTimetypeRoot = sugarRecordTimetypeRoot;
    this.sugarRecordValueRoot = sugarRecordValueRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.fragment_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSugarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.record_btn_delete;
      AppCompatButton recordBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnDelete == null) {
        break missingId;
      }

      id = R.id.sugar_record_btn_save;
      AppCompatButton sugarRecordBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (sugarRecordBtnSave == null) {
        break missingId;
      }

      id = R.id.sugar_record_divider;
      View sugarRecordDivider = ViewBindings.findChildViewById(rootView, id);
      if (sugarRecordDivider == null) {
        break missingId;
      }

      id = R.id.sugar_record_remark_root;
      // Assignment casts the found view to MultiInputSelectView, so another class at this ID
      // throws ClassCastException, not the missing-view error.
      MultiInputSelectView sugarRecordRemarkRoot = ViewBindings.findChildViewById(rootView, id);
      if (sugarRecordRemarkRoot == null) {
        break missingId;
      }

      id = R.id.sugar_record_time_root;
      HorizontalView sugarRecordTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (sugarRecordTimeRoot == null) {
        break missingId;
      }

      id = R.id.sugar_record_timetype_root;
      HorizontalView sugarRecordTimetypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (sugarRecordTimetypeRoot == null) {
        break missingId;
      }

      id = R.id.sugar_record_value_root;
      HorizontalView sugarRecordValueRoot = ViewBindings.findChildViewById(rootView, id);
      if (sugarRecordValueRoot == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the constructor stores the views in the same order.
      return new FragmentSugarBinding((ConstraintLayout) rootView, recordBtnDelete,
          sugarRecordBtnSave, sugarRecordDivider, sugarRecordRemarkRoot, sugarRecordTimeRoot,
          sugarRecordTimetypeRoot, sugarRecordValueRoot);
    }
    // If, say, sugar_record_time_root is absent, the four lookups before it succeeded, the two
    // after it never ran, and the message names sugar_record_time_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
