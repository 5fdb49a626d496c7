/*
 * Binds the multi-choice child item from R.layout.layout_common_multi_choice_child_view, a
 * FrameLayout that wraps one AppCompatCheckedTextView. inflate creates the frame, adds it to
 * parent if asked, and passes it to bind. bind finds the checked text view by id and returns the
 * binding, or throws if the view is absent.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutCommonMultiChoiceChildViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView multiChoiceCheckableTv;

  private LayoutCommonMultiChoiceChildViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckedTextView multiChoiceCheckableTv) {
    this.rootView = rootView;
    this.multiChoiceCheckableTv = multiChoiceCheckableTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonMultiChoiceChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonMultiChoiceChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_multi_choice_child_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers that
    // pass true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonMultiChoiceChildViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single required child, the only possible failure message names
    // multi_choice_checkable_tv.
    missingId: {
      id = R.id.multi_choice_checkable_tv;
      AppCompatCheckedTextView multiChoiceCheckableTv = ViewBindings.findChildViewById(rootView, id);
      if (multiChoiceCheckableTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the checked text view is found among its children, so
      // getRoot and multiChoiceCheckableTv are different objects.
      return new LayoutCommonMultiChoiceChildViewBinding((FrameLayout) rootView,
          multiChoiceCheckableTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
