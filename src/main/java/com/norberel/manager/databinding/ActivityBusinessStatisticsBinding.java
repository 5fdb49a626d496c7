/*
 * Binds the activity_business_statistics layout, for which bind checks two children: a FrameLayout
 * at fragment_container and the title_bar view, which it wraps in a TitlebarBinding. inflate
 * builds the tree and delegates to bind. The root is cast to ConstraintLayout, and a missing id
 * ends in a NullPointerException naming it.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityBusinessStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a FrameLayout; a view of another class under fragment_container makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityBusinessStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attachment, if requested, uses
    // parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found;
    // e.g. a missing fragment_container means title_bar is never searched.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      return new ActivityBusinessStatisticsBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of that id, such as package:id/title_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
