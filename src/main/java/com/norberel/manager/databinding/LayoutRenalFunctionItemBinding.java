/*
 * Wraps the inflated layout_renal_function_item tree, a LinearLayout root with seven TextViews, so
 * callers reach each view through a field. Both inflate overloads end in bind, which looks every
 * child up by id. bind builds the binding only when all seven are present, and otherwise throws
 * naming the first absent id. The root and fields are final and set once in the private
 * constructor, so a binding stays tied to one tree.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutRenalFunctionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView renalFunctionItemTvAcid;

  @NonNull
  public final TextView renalFunctionItemTvAcr;

  @NonNull
  public final TextView renalFunctionItemTvEgfr;

  @NonNull
  public final TextView renalFunctionItemTvGlobulin;

  @NonNull
  public final TextView renalFunctionItemTvScr;

  @NonNull
  public final TextView renalFunctionItemTvTime;

  @NonNull
  public final TextView renalFunctionItemTvUre;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private LayoutRenalFunctionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView renalFunctionItemTvAcid, @NonNull TextView renalFunctionItemTvAcr,
      @NonNull TextView renalFunctionItemTvEgfr, @NonNull TextView renalFunctionItemTvGlobulin,
      @NonNull TextView renalFunctionItemTvScr, @NonNull TextView renalFunctionItemTvTime,
      @NonNull TextView renalFunctionItemTvUre) {
    this.rootView = rootView;
    this.renalFunctionItemTvAcid = renalFunctionItemTvAcid;
    this.renalFunctionItemTvAcr = renalFunctionItemTvAcr;
    this.renalFunctionItemTvEgfr = renalFunctionItemTvEgfr;
    this.renalFunctionItemTvGlobulin = renalFunctionItemTvGlobulin;
    this.renalFunctionItemTvScr = renalFunctionItemTvScr;
    this.renalFunctionItemTvTime = renalFunctionItemTvTime;
    this.renalFunctionItemTvUre = renalFunctionItemTvUre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRenalFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRenalFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return the parent instead of the
    // layout root. The parent only supplies layout params, and the addView below attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_renal_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRenalFunctionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first view not found under
    // rootView. For instance, with the acid and acr views present but no egfr view, id is
    // R.id.renal_function_item_tv_egfr and the four later lookups never run.
    missingId:
    {
      id = R.id.renal_function_item_tv_acid;
      TextView renalFunctionItemTvAcid = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionItemTvAcid == null) {
        break missingId;
      }

      id = R.id.renal_function_item_tv_acr;
      TextView renalFunctionItemTvAcr = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionItemTvAcr == null) {
        break missingId;
      }

      id = R.id.renal_function_item_tv_egfr;
      TextView renalFunctionItemTvEgfr = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionItemTvEgfr == null) {
        break missingId;
      }

      id = R.id.renal_function_item_tv_globulin;
      TextView renalFunctionItemTvGlobulin = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionItemTvGlobulin == null) {
        break missingId;
      }

      id = R.id.renal_function_item_tv_scr;
      TextView renalFunctionItemTvScr = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionItemTvScr == null) {
        break missingId;
      }

      id = R.id.renal_function_item_tv_time;
      TextView renalFunctionItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionItemTvTime == null) {
        break missingId;
      }

      id = R.id.renal_function_item_tv_ure;
      TextView renalFunctionItemTvUre = ViewBindings.findChildViewById(rootView, id);
      if (renalFunctionItemTvUre == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutRenalFunctionItemBinding((LinearLayout) rootView, renalFunctionItemTvAcid,
          renalFunctionItemTvAcr, renalFunctionItemTvEgfr, renalFunctionItemTvGlobulin,
          renalFunctionItemTvScr, renalFunctionItemTvTime, renalFunctionItemTvUre);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the example above
    // reports an entry of id/renal_function_item_tv_egfr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
