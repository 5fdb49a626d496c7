/*
 * Binds layout_customer_entry_item, whose root is a MaterialCardView holding a single
 * AppCompatTextView. Only the text view is looked up by id; the card field is the root itself.
 * bind throws if the text view is absent, so a returned binding always has both fields set.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norberel.manager.R;

public final class LayoutCustomerEntryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView customerEntryCardviewRoot;

  @NonNull
  public final AppCompatTextView customerEntryTv;

  private LayoutCustomerEntryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView customerEntryCardviewRoot,
      @NonNull AppCompatTextView customerEntryTv) {
    this.rootView = rootView;
    this.customerEntryCardviewRoot = customerEntryCardviewRoot;
    this.customerEntryTv = customerEntryTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so bind receives the card and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_customer_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerEntryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView and never matches the root itself, so the
      // card is taken by cast instead of by id; a root that is not a MaterialCardView throws
      // ClassCastException.
      MaterialCardView customerEntryCardviewRoot = (MaterialCardView) rootView;

      id = R.id.customer_entry_tv;
      AppCompatTextView customerEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (customerEntryTv == null) {
        break missingId;
      }

      // rootView and customerEntryCardviewRoot are the same object, so getRoot and the field
      // return the same card.
      return new LayoutCustomerEntryItemBinding((MaterialCardView) rootView,
          customerEntryCardviewRoot, customerEntryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
