/*
 * Binds the customer intro layout, whose root is a ConstraintLayout that is also exposed as its
 * own field. inflate builds the view tree and passes its root to bind. bind casts the root first,
 * then finds a call button, a fragment container, three guidelines and the title bar by id,
 * stopping at the first absent one. The title bar is wrapped in a nested TitlebarBinding, and all
 * results go to the private constructor, so every field is non-null once built.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityCustomerintroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout activityCustomerintro;

  @NonNull
  public final AppCompatImageButton customerintroImgbtnCall;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityCustomerintroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCustomerintro,
      @NonNull AppCompatImageButton customerintroImgbtnCall,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.activityCustomerintro = activityCustomerintro;
    this.customerintroImgbtnCall = customerintroImgbtnCall;
    this.fragmentContainer = fragmentContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerintroBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form supplies no parent, so the root gets no container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerintroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the call returns the layout root itself. Attaching is done
    // separately, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customerintro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerintroBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child is present.
    ConstraintLayout activityCustomerintro = (ConstraintLayout) rootView;

    int id;
    // The label lets any failed lookup jump past the return to the error path. id always holds the
    // id searched last, which is the one that failed.
    missingId: {
      id = R.id.customerintro_imgbtn_call;
      AppCompatImageButton customerintroImgbtnCall = ViewBindings.findChildViewById(rootView, id);
      if (customerintroImgbtnCall == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped only after its view is confirmed non-null, and it is the final
      // lookup, so no later check can discard the result.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // rootView is cast a second time here; it is the same object as activityCustomerintro.
      return new ActivityCustomerintroBinding((ConstraintLayout) rootView, activityCustomerintro,
          customerintroImgbtnCall, fragmentContainer, guidelineLeft, guidelineRight, guidelineTop,
          binding_titleBar);
    }
    // Only reachable through a break. getResourceName turns the numeric id into the entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
