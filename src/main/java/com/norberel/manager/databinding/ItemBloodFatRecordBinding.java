/*
 * Binds the item_blood_fat_record layout to typed fields. The layout has a LinearLayout root
 * holding four ImageView and TextView pairs plus timeTv. inflate creates the tree and hands its
 * root to bind, which checks the nine children in a fixed order and throws a NullPointerException
 * naming the first missing id. The root is stored twice, as rootView for getRoot and as
 * bloodFatListItemRoot, and both refer to one object.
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

public final class ItemBloodFatRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind gets it by casting the root, not by a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout bloodFatListItemRoot;

  @NonNull
  public final ImageView hdlIv;

  @NonNull
  public final TextView hdlTv;

  @NonNull
  public final ImageView ldlIv;

  @NonNull
  public final TextView ldlTv;

  @NonNull
  public final ImageView tcIv;

  @NonNull
  public final TextView tcTv;

  @NonNull
  public final ImageView tgIv;

  @NonNull
  public final TextView tgTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Receives the root twice; bind passes identical references for rootView and
   * bloodFatListItemRoot.
   */
  private ItemBloodFatRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bloodFatListItemRoot, @NonNull ImageView hdlIv, @NonNull TextView hdlTv,
      @NonNull ImageView ldlIv, @NonNull TextView ldlTv, @NonNull ImageView tcIv,
      @NonNull TextView tcTv, @NonNull ImageView tgIv, @NonNull TextView tgTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bloodFatListItemRoot = bloodFatListItemRoot;
    this.hdlIv = hdlIv;
    this.hdlTv = hdlTv;
    this.ldlIv = ldlIv;
    this.ldlTv = ldlTv;
    this.tcIv = tcIv;
    this.tcTv = tcTv;
    this.tgIv = tgIv;
    this.tgTv = tgTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodFatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodFatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root instead of parent; manual attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_blood_fat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodFatRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be detected.
      LinearLayout bloodFatListItemRoot = (LinearLayout) rootView;

      id = R.id.hdlIv;
      ImageView hdlIv = ViewBindings.findChildViewById(rootView, id);
      if (hdlIv == null) {
        break missingId;
      }

      id = R.id.hdlTv;
      TextView hdlTv = ViewBindings.findChildViewById(rootView, id);
      if (hdlTv == null) {
        break missingId;
      }

      id = R.id.ldlIv;
      ImageView ldlIv = ViewBindings.findChildViewById(rootView, id);
      if (ldlIv == null) {
        break missingId;
      }

      id = R.id.ldlTv;
      TextView ldlTv = ViewBindings.findChildViewById(rootView, id);
      if (ldlTv == null) {
        break missingId;
      }

      id = R.id.tcIv;
      ImageView tcIv = ViewBindings.findChildViewById(rootView, id);
      if (tcIv == null) {
        break missingId;
      }

      id = R.id.tcTv;
      TextView tcTv = ViewBindings.findChildViewById(rootView, id);
      if (tcTv == null) {
        break missingId;
      }

      id = R.id.tgIv;
      ImageView tgIv = ViewBindings.findChildViewById(rootView, id);
      if (tgIv == null) {
        break missingId;
      }

      id = R.id.tgTv;
      TextView tgTv = ViewBindings.findChildViewById(rootView, id);
      if (tgTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast again for rootView, which is the same object already held in
      // bloodFatListItemRoot.
      return new ItemBloodFatRecordBinding((LinearLayout) rootView, bloodFatListItemRoot, hdlIv,
          hdlTv, ldlIv, ldlTv, tcIv, tcTv, tgIv, tgTv, timeTv);
    }
    // Example: if only tgTv is absent, the seven earlier lookups pass, the eighth breaks out, and
    // the message names the tgTv id; timeTv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
