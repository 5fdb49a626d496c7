/*
 * Binds the activity_login layout, whose root is a FrameLayout, to seven typed fields: a button,
 * two ClearEditText fields, an image, two text views and a checkbox. Both inflate overloads funnel
 * into bind, which resolves the ids one after another under the root. It either builds the binding
 * or throws for the first id it cannot find. The fields are final, so a binding stays tied to the
 * view tree it was made from.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.commonlib.view.ClearEditText;
import com.norberel.manager.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button loginAccountBtnLogin;

  /**
   * Both edit fields share the ClearEditText type and are told apart only by their ids,
   * login_account_et_account and login_account_et_pwd.
   */
  @NonNull
  public final ClearEditText loginAccountEtAccount;

  @NonNull
  public final ClearEditText loginAccountEtPwd;

  @NonNull
  public final ImageView loginAccountIvClose;

  @NonNull
  public final TextView loginAccountTvLoginName;

  @NonNull
  public final AppCompatCheckBox loginCheckboxRememberPwd;

  @NonNull
  public final AppCompatTextView loginTvForgetpwd;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button loginAccountBtnLogin,
      @NonNull ClearEditText loginAccountEtAccount, @NonNull ClearEditText loginAccountEtPwd,
      @NonNull ImageView loginAccountIvClose, @NonNull TextView loginAccountTvLoginName,
      @NonNull AppCompatCheckBox loginCheckboxRememberPwd,
      @NonNull AppCompatTextView loginTvForgetpwd) {
    this.rootView = rootView;
    this.loginAccountBtnLogin = loginAccountBtnLogin;
    this.loginAccountEtAccount = loginAccountEtAccount;
    this.loginAccountEtPwd = loginAccountEtPwd;
    this.loginAccountIvClose = loginAccountIvClose;
    this.loginAccountTvLoginName = loginAccountTvLoginName;
    this.loginCheckboxRememberPwd = loginCheckboxRememberPwd;
    this.loginTvForgetpwd = loginTvForgetpwd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Worked case: if the button and account field exist but login_account_et_pwd does not, the
    // third check breaks out with id set to that id, and the remaining four lookups never run.
    missingId: {
      id = R.id.login_account_btn_login;
      Button loginAccountBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_account_et_account;
      ClearEditText loginAccountEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountEtAccount == null) {
        break missingId;
      }

      id = R.id.login_account_et_pwd;
      ClearEditText loginAccountEtPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountEtPwd == null) {
        break missingId;
      }

      id = R.id.login_account_iv_close;
      ImageView loginAccountIvClose = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountIvClose == null) {
        break missingId;
      }

      id = R.id.login_account_tv_login_name;
      TextView loginAccountTvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountTvLoginName == null) {
        break missingId;
      }

      id = R.id.login_checkbox_remember_pwd;
      AppCompatCheckBox loginCheckboxRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckboxRememberPwd == null) {
        break missingId;
      }

      id = R.id.login_tv_forgetpwd;
      AppCompatTextView loginTvForgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (loginTvForgetpwd == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another type throws
      // ClassCastException only after all seven children were found.
      return new ActivityLoginBinding((FrameLayout) rootView, loginAccountBtnLogin,
          loginAccountEtAccount, loginAccountEtPwd, loginAccountIvClose, loginAccountTvLoginName,
          loginCheckboxRememberPwd, loginTvForgetpwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown on purpose with a readable message, so a caller that
    // catches it sees the resource name rather than a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
