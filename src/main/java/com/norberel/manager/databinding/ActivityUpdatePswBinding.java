/*
 * Holds typed references to the views of the activity_update_psw layout, so callers can reach them
 * without repeated lookups. inflate builds the layout from its resource and hands the root to
 * bind. bind looks up each child id in a fixed order, wraps the title bar in its own
 * TitlebarBinding, and passes everything to the private constructor. Instances come only from
 * bind, so every public field is set once and is non-null. A missing view raises a
 * NullPointerException instead of producing a partial binding.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityUpdatePswBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginAccountBtnLogin;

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

  @NonNull
  public final AppCompatImageButton loginUpdatepswImbtnShowpsw;

  @NonNull
  public final AppCompatImageButton loginUpdatepswaffirmImbtnShowpsw;

  /**
   * Holds a nested binding, not a View; the title bar's own views are reached through it, and its
   * root is the view found under R.id.title_bar.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  /**
   * Private so that bind, which checks each view first, is the only way to build an instance.
   */
  private ActivityUpdatePswBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginAccountBtnLogin, @NonNull AppCompatTextView loginAffirmNewpswTv,
      @NonNull AppCompatTextView loginNewpswTv, @NonNull AppCompatTextView loginOriginalpswTv,
      @NonNull AppCompatEditText loginUpdatepswEtAffirmNewpsw,
      @NonNull AppCompatEditText loginUpdatepswEtNewpsw,
      @NonNull AppCompatEditText loginUpdatepswEtOriginalpsw,
      @NonNull AppCompatImageButton loginUpdatepswImbtnShowpsw,
      @NonNull AppCompatImageButton loginUpdatepswaffirmImbtnShowpsw,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so its layout
    // parameters are applied to the root. Attaching is done by hand just below, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_update_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePswBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The ten lookups run in field order and stop at the first null, so when several ids are
    // missing only the first one checked is reported. For example, if the first three views exist
    // but login_originalpsw_tv is absent, the fourth check breaks out with id still holding
    // R.id.login_originalpsw_tv.
    missingId: {
      id = R.id.login_account_btn_login;
      Button loginAccountBtnLogin = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageButton loginUpdatepswImbtnShowpsw = ViewBindings.findChildViewById(rootView, id);
      if (loginUpdatepswImbtnShowpsw == null) {
        break missingId;
      }

      id = R.id.login_updatepswaffirm_imbtn_showpsw;
      AppCompatImageButton loginUpdatepswaffirmImbtnShowpsw = ViewBindings.findChildViewById(rootView, id);
      if (loginUpdatepswaffirmImbtnShowpsw == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is fetched as a plain View and only then wrapped by TitlebarBinding.bind,
      // since the field holds that binding rather than the view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpdatePswBinding((LinearLayout) rootView, loginAccountBtnLogin,
          loginAffirmNewpswTv, loginNewpswTv, loginOriginalpswTv, loginUpdatepswEtAffirmNewpsw,
          loginUpdatepswEtNewpsw, loginUpdatepswEtOriginalpsw, loginUpdatepswImbtnShowpsw,
          loginUpdatepswaffirmImbtnShowpsw, binding_titleBar);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package-qualified name, so the message ends with a readable entry such as
    // id/login_originalpsw_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
