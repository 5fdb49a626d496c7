/*
 * Binds the fragment_healthdoc layout, a ScrollView holding eleven required child views, to typed
 * fields so callers avoid repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or call bind on a view tree they already
 * hold. bind looks up each child by id in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws, naming the first id it failed to find. All fields are
 * final and set once in the private constructor.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;
import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public final class FragmentHealthdocBinding implements ViewBinding {
  /**
   * This is the inflated or supplied root, exposed only through getRoot, which returns it typed as
   * a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HorizontalView healthdocUserAddress;

  @NonNull
  public final HorizontalView healthdocUserBirthday;

  @NonNull
  public final HorizontalView healthdocUserClientType;

  /**
   * Disease and medicine use MultiInputSelectView while the other rows use HorizontalView. Each
   * field type must be compatible with the class the layout creates, because the lookup result is
   * cast to it on assignment in bind.
   */
  @NonNull
  public final MultiInputSelectView healthdocUserDisease;

  @NonNull
  public final HorizontalView healthdocUserGender;

  @NonNull
  public final HorizontalView healthdocUserHouseLiving;

  @NonNull
  public final MultiInputSelectView healthdocUserMedicine;

  @NonNull
  public final HorizontalView healthdocUserMobile;

  @NonNull
  public final HorizontalView healthdocUserName;

  @NonNull
  public final View healthdocUserViewDivider;

  @NonNull
  public final HorizontalView healthdocUserWork;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every argument.
   */
  private FragmentHealthdocBinding(@NonNull ScrollView rootView,
      @NonNull HorizontalView healthdocUserAddress, @NonNull HorizontalView healthdocUserBirthday,
      @NonNull HorizontalView healthdocUserClientType,
      @NonNull MultiInputSelectView healthdocUserDisease,
      @NonNull HorizontalView healthdocUserGender, @NonNull HorizontalView healthdocUserHouseLiving,
      @NonNull MultiInputSelectView healthdocUserMedicine,
      @NonNull HorizontalView healthdocUserMobile, @NonNull HorizontalView healthdocUserName,
      @NonNull View healthdocUserViewDivider, @NonNull HorizontalView healthdocUserWork) {
    this.rootView = rootView;
    this.healthdocUserAddress = healthdocUserAddress;
    this.healthdocUserBirthday = healthdocUserBirthday;
    this.healthdocUserClientType = healthdocUserClientType;
    this.healthdocUserDisease = healthdocUserDisease;
    this.healthdocUserGender = healthdocUserGender;
    this.healthdocUserHouseLiving = healthdocUserHouseLiving;
    this.healthdocUserMedicine = healthdocUserMedicine;
    this.healthdocUserMobile = healthdocUserMobile;
    this.healthdocUserName = healthdocUserName;
    this.healthdocUserViewDivider = healthdocUserViewDivider;
    this.healthdocUserWork = healthdocUserWork;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthdocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes. Use the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthdocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply layout params for the root, and attaching
    // always stays false. Attaching is done separately below, so bind receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_healthdoc, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthdocBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path.
    // Because id is reassigned before each lookup, after a break it still holds the id of the view
    // that was missing.
    missingId: {
      id = R.id.healthdoc_user_address;
      HorizontalView healthdocUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserAddress == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_birthday;
      HorizontalView healthdocUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserBirthday == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_client_type;
      HorizontalView healthdocUserClientType = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserClientType == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_disease;
      MultiInputSelectView healthdocUserDisease = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserDisease == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_gender;
      HorizontalView healthdocUserGender = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserGender == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_house_living;
      HorizontalView healthdocUserHouseLiving = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserHouseLiving == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_medicine;
      MultiInputSelectView healthdocUserMedicine = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserMedicine == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_mobile;
      HorizontalView healthdocUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserMobile == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_name;
      HorizontalView healthdocUserName = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserName == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_view_divider;
      View healthdocUserViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserViewDivider == null) {
        break missingId;
      }

      id = R.id.healthdoc_user_work;
      HorizontalView healthdocUserWork = ViewBindings.findChildViewById(rootView, id);
      if (healthdocUserWork == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded. The cast throws
      // ClassCastException if rootView is not a ScrollView.
      return new FragmentHealthdocBinding((ScrollView) rootView, healthdocUserAddress,
          healthdocUserBirthday, healthdocUserClientType, healthdocUserDisease, healthdocUserGender,
          healthdocUserHouseLiving, healthdocUserMedicine, healthdocUserMobile, healthdocUserName,
          healthdocUserViewDivider, healthdocUserWork);
    }
    // The numeric id is turned into its full resource name so the message points at the layout
    // entry. For example, if the first lookup failed, the message would end with
    // com.norberel.manager:id/healthdoc_user_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
