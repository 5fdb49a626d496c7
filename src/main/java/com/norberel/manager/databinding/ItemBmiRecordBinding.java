/*
 * Binds the item_bmi_record layout, a LinearLayout root with two ImageViews and seven TextViews,
 * to typed fields. inflate creates the tree and passes its root to bind, which checks the nine
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The root is kept both as rootView for getRoot and as bmiRecordListItemRoot, and the two fields
 * refer to one object.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class ItemBmiRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bmiIv;

  /**
   * The same object as rootView, produced by casting the root in bind rather than by a lookup, so
   * it has no id check of its own.
   */
  @NonNull
  public final LinearLayout bmiRecordListItemRoot;

  @NonNull
  public final TextView bmiTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView hiplineTv;

  @NonNull
  public final ImageView hipwaistIv;

  @NonNull
  public final TextView hipwaistTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView waistTv;

  @NonNull
  public final TextView weightTv;

  private ItemBmiRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView bmiIv,
      @NonNull LinearLayout bmiRecordListItemRoot, @NonNull TextView bmiTv,
      @NonNull TextView heightTv, @NonNull TextView hiplineTv, @NonNull ImageView hipwaistIv,
      @NonNull TextView hipwaistTv, @NonNull TextView timeTv, @NonNull TextView waistTv,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.bmiIv = bmiIv;
    this.bmiRecordListItemRoot = bmiRecordListItemRoot;
    this.bmiTv = bmiTv;
    this.heightTv = heightTv;
    this.hiplineTv = hiplineTv;
    this.hipwaistIv = hipwaistIv;
    this.hipwaistTv = hipwaistTv;
    this.timeTv = timeTv;
    this.waistTv = waistTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root instead of parent; attaching, if requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bmi_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.bmiIv;
      ImageView bmiIv = ViewBindings.findChildViewById(rootView, id);
      if (bmiIv == null) {
        break missingId;
      }

      // The cast sits after the bmiIv lookup. A root without bmiIv reports that id, while a
      // non-LinearLayout root that does contain bmiIv fails here with ClassCastException before
      // the other eight lookups.
      LinearLayout bmiRecordListItemRoot = (LinearLayout) rootView;

      id = R.id.bmiTv;
      TextView bmiTv = ViewBindings.findChildViewById(rootView, id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.heightTv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.hiplineTv;
      TextView hiplineTv = ViewBindings.findChildViewById(rootView, id);
      if (hiplineTv == null) {
        break missingId;
      }

      id = R.id.hipwaistIv;
      ImageView hipwaistIv = ViewBindings.findChildViewById(rootView, id);
      if (hipwaistIv == null) {
        break missingId;
      }

      id = R.id.hipwaistTv;
      TextView hipwaistTv = ViewBindings.findChildViewById(rootView, id);
      if (hipwaistTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.waistTv;
      TextView waistTv = ViewBindings.findChildViewById(rootView, id);
      if (waistTv == null) {
        break missingId;
      }

      id = R.id.weightTv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and bmiRecordListItemRoot hold the same
      // reference.
      return new ItemBmiRecordBinding((LinearLayout) rootView, bmiIv, bmiRecordListItemRoot, bmiTv,
          heightTv, hiplineTv, hipwaistIv, hipwaistTv, timeTv, waistTv, weightTv);
    }
    // Example: if weightTv, the last lookup, is the only absent view, all eight earlier checks
    // pass and the exception names the weightTv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
