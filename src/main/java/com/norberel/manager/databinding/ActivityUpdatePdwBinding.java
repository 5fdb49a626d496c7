/*
 * Binds R.layout.activity_update_pdw to thirteen typed members beside its ConstraintLayout root.
 * They are three guidelines, a button, three text views, three edit texts, two check boxes and an
 * included title bar held as a nested binding. Inflation funnels into bind, which checks each
 * required id in a fixed order. It returns a binding whose public fields are all non-null, or else
 * throws a NullPointerException that names the first missing id.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

/**
 * The fields are final and assigned once by the private constructor. A binding therefore keeps
 * referring to the same view instances, and any change to the layout's ids or view types must be
 * matched here.
 */
public final class ActivityUpdatePdwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatButton loginAccountBtnLogin;

  @NonNull
  public final AppCompatTextView loginAffirmNewpswTv;

  @NonNull
  public final AppCompatTextView loginNewpswTv;

  @NonNull
  public final AppCompatTextView loginOriginalpswTv;

  @NonNull
  public final AppCompatEditText loginUpdatepswEtAffirmNewpsw;

  @NonNull
  public final AppCompatEditText loginUpdatepswEtNewpsw;

  @NonNull
  public final AppCompatEditText loginUpdatepswEtOriginalpsw;

  /**
   * Both check boxes share the AppCompatCheckBox type. Only the ids looked up in bind tell them
   * apart.
   */
  @NonNull
  public final AppCompatCheckBox loginUpdatepswImbtnShowpsw;

  @NonNull
  public final AppCompatCheckBox loginUpdatepswaffirmImbtnShowpsw;

  /**
   * Nested binding for the included title bar. It is created from the view found under
   * R.id.title_bar, not from a direct child lookup of its inner views.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityUpdatePdwBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatButton loginAccountBtnLogin,
      @NonNull AppCompatTextView loginAffirmNewpswTv, @NonNull AppCompatTextView loginNewpswTv,
      @NonNull AppCompatTextView loginOriginalpswTv,
      @NonNull AppCompatEditText loginUpdatepswEtAffirmNewpsw,
      @NonNull AppCompatEditText loginUpdatepswEtNewpsw,
      @NonNull AppCompatEditText loginUpdatepswEtOriginalpsw,
      @NonNull AppCompatCheckBox loginUpdatepswImbtnShowpsw,
      @NonNull AppCompatCheckBox loginUpdatepswaffirmImbtnShowpsw,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.loginAccountBtnLogin = loginAccountBtnLogin;
    this.loginAffirmNewpswTv = loginAffirmNewpswTv;
    this.loginNewpswTv = loginNewpswTv;
    this.loginOriginalpswTv = loginOriginalpswTv;
    this.loginUpdatepswEtAffirmNewpsw = loginUpdatepswEtAffirmNewpsw;
    this.loginUpdatepswEtNewpsw = loginUpdatepswEtNewpsw;
    this.loginUpdatepswEtOriginalpsw = loginUpdatepswEtOriginalpsw;
    this.loginUpdatepswImbtnShowpsw = loginUpdatepswImbtnShowpsw;
    this.loginUpdatepswaffirmImbtnShowpsw = loginUpdatepswaffirmImbtnShowpsw;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePdwBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, so the result is detached and
    // uses the layout's own root parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePdwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the parent shape the root's layout parameters
    // without adding it twice. The manual addView below runs only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_update_pdw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePdwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id. That assignment must precede the null check, or the
      // exception would name the previous view instead of the missing one.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.login_account_btn_login;
      AppCompatButton loginAccountBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_affirm_newpsw_tv;
      AppCompatTextView loginAffirmNewpswTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAffirmNewpswTv == null) {
        break missingId;
      }

      id = R.id.login_newpsw_tv;
      AppCompatTextView loginNewpswTv = ViewBindings.findChildViewById(rootView, id);
      if (loginNewpswTv == null) {
        break missingId;
      }

      id = R.id.login_originalpsw_tv;
      AppCompatTextView loginOriginalpswTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOriginalpswTv == null) {
        break missingId;
      }

      id = R.id.login_updatepsw_et_affirm_newpsw;
      AppCompatEditText loginUpdatepswEtAffirmNewpsw = ViewBindings.findChildViewById(rootView, id);
      if (loginUpdatepswEtAffirmNewpsw == null) {
        break missingId;
      }

      id = R.id.login_updatepsw_et_newpsw;
      AppCompatEditText loginUpdatepswEtNewpsw = ViewBindings.findChildViewById(rootView, id);
      if (loginUpdatepswEtNewpsw == null) {
        break missingId;
      }

      id = R.id.login_updatepsw_et_originalpsw;
      AppCompatEditText loginUpdatepswEtOriginalpsw = ViewBindings.findChildViewById(rootView, id);
      if (loginUpdatepswEtOriginalpsw == null) {
        break missingId;
      }

      id = R.id.login_updatepsw_imbtn_showpsw;
      AppCompatCheckBox loginUpdatepswImbtnShowpsw = ViewBindings.findChildViewById(rootView, id);
      if (loginUpdatepswImbtnShowpsw == null) {
        break missingId;
      }

      id = R.id.login_updatepswaffirm_imbtn_showpsw;
      AppCompatCheckBox loginUpdatepswaffirmImbtnShowpsw = ViewBindings.findChildViewById(rootView, id);
      if (loginUpdatepswaffirmImbtnShowpsw == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built only after the title bar view is found. A null view therefore
      // never reaches TitlebarBinding.bind.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // There are three AppCompatEditTexts and three AppCompatTextViews passed positionally, so
      // swapping two of the same type compiles but binds the wrong field. The cast also fails with
      // a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUpdatePdwBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, loginAccountBtnLogin, loginAffirmNewpswTv,
          loginNewpswTv, loginOriginalpswTv, loginUpdatepswEtAffirmNewpsw, loginUpdatepswEtNewpsw,
          loginUpdatepswEtOriginalpsw, loginUpdatepswImbtnShowpsw, loginUpdatepswaffirmImbtnShowpsw,
          binding_titleBar);
    }
    // Example: with guidelines and button present but login_affirm_newpsw_tv absent, the break
    // leaves id at R.id.login_affirm_newpsw_tv. getResourceName turns that into
    // package:id/login_affirm_newpsw_tv, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
