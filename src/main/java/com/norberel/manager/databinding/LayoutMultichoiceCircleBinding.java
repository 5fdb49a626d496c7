/*
 * Binds the layout_multichoice_circle layout: a RelativeLayout root with a CheckBox and a TextView
 * inside. bind looks up the two children by id. The multiLayout field is simply the root itself,
 * so getRoot() and multiLayout return the same object.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutMultichoiceCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox multiCb;

  /**
   * Holds the same RelativeLayout as rootView. It is exposed as a public field, whereas rootView
   * is reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout multiLayout;

  @NonNull
  public final TextView multiTvName;

  private LayoutMultichoiceCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox multiCb, @NonNull RelativeLayout multiLayout,
      @NonNull TextView multiTvName) {
    this.rootView = rootView;
    this.multiCb = multiCb;
    this.multiLayout = multiLayout;
    this.multiTvName = multiTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultichoiceCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultichoiceCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_multichoice_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultichoiceCircleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.multi_cb;
      CheckBox multiCb = ViewBindings.findChildViewById(rootView, id);
      if (multiCb == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this step never breaks out. Only
      // multi_cb or multi_tv_name can appear in the error.
      RelativeLayout multiLayout = (RelativeLayout) rootView;

      id = R.id.multi_tv_name;
      TextView multiTvName = ViewBindings.findChildViewById(rootView, id);
      if (multiTvName == null) {
        break missingId;
      }

      // rootView is cast twice, once here for the constructor's root and once earlier for
      // multiLayout, so both fields hold the same reference.
      return new LayoutMultichoiceCircleBinding((RelativeLayout) rootView, multiCb, multiLayout,
          multiTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
