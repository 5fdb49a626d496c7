/*
 * Gives typed access to the views of the fragment_mine layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes its root to bind. bind finds eleven children by id in a fixed
 * order, takes the root itself as mineRoot, and hands everything to the private constructor. A
 * missing child ends bind with a NullPointerException naming the first absent id, so an instance
 * that exists has every field set.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatButton mineBtnLogout;

  @NonNull
  public final ImageView mineImgTop;

  @NonNull
  public final ConstraintLayout mineProgramLayout;

  /**
   * Holds the same object as the private rootView, so mineRoot and getRoot() refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mineRoot;

  /**
   * Declared as AppCompatTextView, so the view under mine_tv_login_name must be that class or a
   * subclass; otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView mineTvLoginName;

  @NonNull
  public final TextView mineTvMsgCenter;

  @NonNull
  public final TextView mineTvPublicRecord;

  @NonNull
  public final TextView mineTvSettings;

  @NonNull
  public final AppCompatTextView mineTvTitle;

  @NonNull
  public final TextView mineTvUpdatePwd;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatButton mineBtnLogout, @NonNull ImageView mineImgTop,
      @NonNull ConstraintLayout mineProgramLayout, @NonNull ConstraintLayout mineRoot,
      @NonNull AppCompatTextView mineTvLoginName, @NonNull TextView mineTvMsgCenter,
      @NonNull TextView mineTvPublicRecord, @NonNull TextView mineTvSettings,
      @NonNull AppCompatTextView mineTvTitle, @NonNull TextView mineTvUpdatePwd) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mineBtnLogout = mineBtnLogout;
    this.mineImgTop = mineImgTop;
    this.mineProgramLayout = mineProgramLayout;
    this.mineRoot = mineRoot;
    this.mineTvLoginName = mineTvLoginName;
    this.mineTvMsgCenter = mineTvMsgCenter;
    this.mineTvPublicRecord = mineTvPublicRecord;
    this.mineTvSettings = mineTvSettings;
    this.mineTvTitle = mineTvTitle;
    this.mineTvUpdatePwd = mineTvUpdatePwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added below with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Because id is reassigned before each lookup and the block exits at the first miss, an absent
    // mine_btn_logout is the one reported even if later views such as mine_tv_title are also
    // absent.
    missingId: {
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

      id = R.id.mine_btn_logout;
      AppCompatButton mineBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (mineBtnLogout == null) {
        break missingId;
      }

      id = R.id.mine_img_top;
      ImageView mineImgTop = ViewBindings.findChildViewById(rootView, id);
      if (mineImgTop == null) {
        break missingId;
      }

      id = R.id.mine_program_layout;
      ConstraintLayout mineProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineProgramLayout == null) {
        break missingId;
      }

      // There is no lookup or break here: findChildViewById searches only the root's descendants,
      // so the root's own view is obtained by casting rootView directly.
      ConstraintLayout mineRoot = (ConstraintLayout) rootView;

      id = R.id.mine_tv_login_name;
      AppCompatTextView mineTvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (mineTvLoginName == null) {
        break missingId;
      }

      id = R.id.mine_tv_msg_center;
      TextView mineTvMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (mineTvMsgCenter == null) {
        break missingId;
      }

      id = R.id.mine_tv_public_record;
      TextView mineTvPublicRecord = ViewBindings.findChildViewById(rootView, id);
      if (mineTvPublicRecord == null) {
        break missingId;
      }

      id = R.id.mine_tv_settings;
      TextView mineTvSettings = ViewBindings.findChildViewById(rootView, id);
      if (mineTvSettings == null) {
        break missingId;
      }

      id = R.id.mine_tv_title;
      AppCompatTextView mineTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTvTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_update_pwd;
      TextView mineTvUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (mineTvUpdatePwd == null) {
        break missingId;
      }

      // Runs after all eleven lookups succeed; rootView is cast a second time for the root field,
      // giving two references to the same object.
      return new FragmentMineBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
          mineBtnLogout, mineImgTop, mineProgramLayout, mineRoot, mineTvLoginName, mineTvMsgCenter,
          mineTvPublicRecord, mineTvSettings, mineTvTitle, mineTvUpdatePwd);
    }
    // The name comes from the resource table, in the form package:id/entry, for example ending in
    // id/mine_tv_settings.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither inflate nor bind ever returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
