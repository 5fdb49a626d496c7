/*
 * Wraps the view tree of the fragment_bloodfat layout, rooted at a ScrollView, in typed fields.
 * These are two buttons, a remark view, a time view and four nested
 * LayoutCustomerBasicInfoInputBinding objects. inflate builds the tree and hands it to bind, which
 * finds each child by id in a fixed order. For the four bl_layout children, bind wraps each found
 * view in its own binding before moving on. An instance is created only when every lookup
 * succeeds; otherwise bind throws and names the first id it could not find.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public final class FragmentBloodfatBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button blBtnSave;

  /**
   * These four fields hold nested bindings rather than views, one for each child found under
   * bl_layout_hdl, bl_layout_ldl, bl_layout_tc and bl_layout_tg.
   */
  @NonNull
  public final LayoutCustomerBasicInfoInputBinding blLayoutHdl;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding blLayoutLdl;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding blLayoutTc;

  @NonNull
  public final LayoutCustomerBasicInfoInputBinding blLayoutTg;

  @NonNull
  public final MultiInputSelectView commonRecordRemarkRoot;

  @NonNull
  public final AppCompatButton recordBtnDelete;

  @NonNull
  public final HorizontalView recordTimeRootView;

  private FragmentBloodfatBinding(@NonNull ScrollView rootView, @NonNull Button blBtnSave,
      @NonNull LayoutCustomerBasicInfoInputBinding blLayoutHdl,
      @NonNull LayoutCustomerBasicInfoInputBinding blLayoutLdl,
      @NonNull LayoutCustomerBasicInfoInputBinding blLayoutTc,
      @NonNull LayoutCustomerBasicInfoInputBinding blLayoutTg,
      @NonNull MultiInputSelectView commonRecordRemarkRoot,
      @NonNull AppCompatButton recordBtnDelete, @NonNull HorizontalView recordTimeRootView) {
    this.rootView = rootView;
    this.blBtnSave = blBtnSave;
    this.blLayoutHdl = blLayoutHdl;
    this.blLayoutLdl = blLayoutLdl;
    this.blLayoutTc = blLayoutTc;
    this.blLayoutTg = blLayoutTg;
    this.commonRecordRemarkRoot = commonRecordRemarkRoot;
    this.recordBtnDelete = recordBtnDelete;
    this.recordTimeRootView = recordTimeRootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodfatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, and the attachment
    // happens just below. For this reason attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bloodfat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodfatBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bl_btn_save;
      Button blBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (blBtnSave == null) {
        break missingId;
      }

      id = R.id.bl_layout_hdl;
      // The child is looked up as a plain View because only the nested binding needs its concrete
      // type. The null check comes first, so the nested bind is never handed a missing view.
      View blLayoutHdl = ViewBindings.findChildViewById(rootView, id);
      if (blLayoutHdl == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found. If a later id is missing, the
      // exception discards it along with every other local, so nothing from a failed bind
      // survives.
      LayoutCustomerBasicInfoInputBinding blLayoutHdlBinding = LayoutCustomerBasicInfoInputBinding.bind(blLayoutHdl);

      id = R.id.bl_layout_ldl;
      View blLayoutLdl = ViewBindings.findChildViewById(rootView, id);
      if (blLayoutLdl == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding blLayoutLdlBinding = LayoutCustomerBasicInfoInputBinding.bind(blLayoutLdl);

      id = R.id.bl_layout_tc;
      View blLayoutTc = ViewBindings.findChildViewById(rootView, id);
      if (blLayoutTc == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding blLayoutTcBinding = LayoutCustomerBasicInfoInputBinding.bind(blLayoutTc);

      id = R.id.bl_layout_tg;
      View blLayoutTg = ViewBindings.findChildViewById(rootView, id);
      if (blLayoutTg == null) {
        break missingId;
      }
      LayoutCustomerBasicInfoInputBinding blLayoutTgBinding = LayoutCustomerBasicInfoInputBinding.bind(blLayoutTg);

      id = R.id.common_record_remark_root;
      MultiInputSelectView commonRecordRemarkRoot = ViewBindings.findChildViewById(rootView, id);
      if (commonRecordRemarkRoot == null) {
        break missingId;
      }

      id = R.id.record_btn_delete;
      AppCompatButton recordBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnDelete == null) {
        break missingId;
      }

      id = R.id.record_time_root_view;
      HorizontalView recordTimeRootView = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeRootView == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, and the constructor receives the four nested
      // bindings, not the raw included views.
      return new FragmentBloodfatBinding((ScrollView) rootView, blBtnSave, blLayoutHdlBinding,
          blLayoutLdlBinding, blLayoutTcBinding, blLayoutTgBinding, commonRecordRemarkRoot,
          recordBtnDelete, recordTimeRootView);
    }
    // With id left at the first lookup that returned null: for example, if bl_btn_save and
    // bl_layout_hdl exist but bl_layout_ldl does not, the message names bl_layout_ldl and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
