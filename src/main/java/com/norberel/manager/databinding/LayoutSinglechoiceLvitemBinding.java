/*
 * Wraps the layout_singlechoice_lvitem layout, whose root is itself a TextView, so the one exposed
 * text field and the root are the same object and bind needs no child lookup.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberel.manager.R;

public final class LayoutSinglechoiceLvitemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView singlechoiceTv;

  private LayoutSinglechoiceLvitemBinding(@NonNull TextView rootView,
      @NonNull TextView singlechoiceTv) {
    this.rootView = rootView;
    this.singlechoiceTv = singlechoiceTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSinglechoiceLvitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinglechoiceLvitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attachToParent decides
    // separately whether addView runs; true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_singlechoice_lvitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinglechoiceLvitemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a TextView; no ID check is made.
    TextView singlechoiceTv = (TextView) rootView;

    return new LayoutSinglechoiceLvitemBinding((TextView) rootView, singlechoiceTv);
  }
}
