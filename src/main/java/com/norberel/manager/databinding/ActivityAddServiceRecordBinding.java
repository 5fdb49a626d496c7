/*
 * Gives typed access to the views of the activity_add_service_record layout. The inflate overloads
 * build the view tree from that resource and pass its root to bind, which resolves fifteen
 * children by id and hands them, plus the root cast to LinearLayout, to the private constructor.
 * Fourteen lookups yield widgets that are stored directly; the title_bar lookup yields a plain
 * View that is wrapped in a TitlebarBinding before storing. If any id has no view, bind throws
 * NullPointerException naming the first missing one in lookup order, and no binding is created.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;

public final class ActivityAddServiceRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind's cast requires the layout root to be a
   * LinearLayout, otherwise a ClassCastException is raised before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled from the id with the same words in snake case, e.g. service_et_des for
   * serviceEtDes, and is never null once the constructor has run.
   */
  @NonNull
  public final AppCompatEditText serviceEtDes;

  @NonNull
  public final AppCompatEditText serviceEtUsecondition;

  @NonNull
  public final AppCompatEditText serviceEtUsedProduct;

  @NonNull
  public final AppCompatEditText serviceEtUserComment;

  @NonNull
  public final ImageView serviceImgAddPhoto;

  @NonNull
  public final LinearLayout serviceLayoutPhotos;

  @NonNull
  public final RelativeLayout serviceRlCallbackPerson;

  /**
   * Like the other container fields this is looked up as a RelativeLayout; a view of another class
   * under its id makes bind fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout serviceRlCallbankDate;

  @NonNull
  public final RelativeLayout serviceRlCallbankWay;

  @NonNull
  public final AppCompatTextView serviceTvCallbackDate;

  @NonNull
  public final AppCompatTextView serviceTvCallbackPerson;

  @NonNull
  public final AppCompatTextView serviceTvCallbackWay;

  @NonNull
  public final AppCompatTextView serviceTvReceiptPhotos;

  @NonNull
  public final AppCompatTextView serviceTvReceiptTitle;

  /**
   * Built in bind by TitlebarBinding.bind from the View found at R.id.title_bar, so this field's
   * type is that binding and not the view's own type.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  /**
   * Private: only bind calls it, and only after all fifteen lookups succeed, which is what lets
   * every reference field be non-null.
   */
  private ActivityAddServiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText serviceEtDes, @NonNull AppCompatEditText serviceEtUsecondition,
      @NonNull AppCompatEditText serviceEtUsedProduct,
      @NonNull AppCompatEditText serviceEtUserComment, @NonNull ImageView serviceImgAddPhoto,
      @NonNull LinearLayout serviceLayoutPhotos,
      @NonNull RelativeLayout serviceRlCallbackPerson,
      @NonNull RelativeLayout serviceRlCallbankDate,
      @NonNull RelativeLayout serviceRlCallbankWay,
      @NonNull AppCompatTextView serviceTvCallbackDate,
      @NonNull AppCompatTextView serviceTvCallbackPerson,
      @NonNull AppCompatTextView serviceTvCallbackWay,
      @NonNull AppCompatTextView serviceTvReceiptPhotos,
      @NonNull AppCompatTextView serviceTvReceiptTitle, @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.serviceEtDes = serviceEtDes;
    this.serviceEtUsecondition = serviceEtUsecondition;
    this.serviceEtUsedProduct = serviceEtUsedProduct;
    this.serviceEtUserComment = serviceEtUserComment;
    this.serviceImgAddPhoto = serviceImgAddPhoto;
    this.serviceLayoutPhotos = serviceLayoutPhotos;
    this.serviceRlCallbackPerson = serviceRlCallbackPerson;
    this.serviceRlCallbankDate = serviceRlCallbankDate;
    this.serviceRlCallbankWay = serviceRlCallbankWay;
    this.serviceTvCallbackDate = serviceTvCallbackDate;
    this.serviceTvCallbackPerson = serviceTvCallbackPerson;
    this.serviceTvCallbackWay = serviceTvCallbackWay;
    this.serviceTvReceiptPhotos = serviceTvReceiptPhotos;
    this.serviceTvReceiptTitle = serviceTvReceiptTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs; a supplied parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_service_record, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddServiceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any null lookup jump straight to the error code below with id still
    // set to the id that failed; e.g. if service_img_add_photo is absent, the four edit-text
    // lookups succeed, id is left at R.id.service_img_add_photo and the rest are skipped.
    missingId: {
      id = R.id.service_et_des;
      // findChildViewById returns null instead of throwing when the id is absent; its generic
      // result is cast to the declared type at this assignment.
      AppCompatEditText serviceEtDes = ViewBindings.findChildViewById(rootView, id);
      if (serviceEtDes == null) {
        break missingId;
      }

      id = R.id.service_et_usecondition;
      AppCompatEditText serviceEtUsecondition = ViewBindings.findChildViewById(rootView, id);
      if (serviceEtUsecondition == null) {
        break missingId;
      }

      id = R.id.service_et_used_product;
      AppCompatEditText serviceEtUsedProduct = ViewBindings.findChildViewById(rootView, id);
      if (serviceEtUsedProduct == null) {
        break missingId;
      }

      id = R.id.service_et_user_comment;
      AppCompatEditText serviceEtUserComment = ViewBindings.findChildViewById(rootView, id);
      if (serviceEtUserComment == null) {
        break missingId;
      }

      id = R.id.service_img_add_photo;
      ImageView serviceImgAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (serviceImgAddPhoto == null) {
        break missingId;
      }

      id = R.id.service_layout_photos;
      LinearLayout serviceLayoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayoutPhotos == null) {
        break missingId;
      }

      id = R.id.service_rl_callback_person;
      RelativeLayout serviceRlCallbackPerson = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlCallbackPerson == null) {
        break missingId;
      }

      id = R.id.service_rl_callbank_date;
      RelativeLayout serviceRlCallbankDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlCallbankDate == null) {
        break missingId;
      }

      id = R.id.service_rl_callbank_way;
      RelativeLayout serviceRlCallbankWay = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlCallbankWay == null) {
        break missingId;
      }

      id = R.id.service_tv_callback_date;
      AppCompatTextView serviceTvCallbackDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCallbackDate == null) {
        break missingId;
      }

      id = R.id.service_tv_callback_person;
      AppCompatTextView serviceTvCallbackPerson = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCallbackPerson == null) {
        break missingId;
      }

      id = R.id.service_tv_callback_way;
      AppCompatTextView serviceTvCallbackWay = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCallbackWay == null) {
        break missingId;
      }

      id = R.id.service_tv_receipt_photos;
      AppCompatTextView serviceTvReceiptPhotos = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvReceiptPhotos == null) {
        break missingId;
      }

      id = R.id.service_tv_receipt_title;
      AppCompatTextView serviceTvReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, since only the included layout's root is needed here, to hand
      // on to TitlebarBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitlebarBinding.bind always receives a view that
      // was found.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // Arguments follow the constructor's parameter order; the nested binding, not the raw
      // title_bar view, is what gets stored.
      return new ActivityAddServiceRecordBinding((LinearLayout) rootView, serviceEtDes,
          serviceEtUsecondition, serviceEtUsedProduct, serviceEtUserComment, serviceImgAddPhoto,
          serviceLayoutPhotos, serviceRlCallbackPerson, serviceRlCallbankDate,
          serviceRlCallbankWay, serviceTvCallbackDate, serviceTvCallbackPerson,
          serviceTvCallbackWay, serviceTvReceiptPhotos, serviceTvReceiptTitle, binding_titleBar);
    }
    // getResourceName turns the leftover numeric id into a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, e.g. ending in id/service_tv_callback_way when that view is
    // the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
