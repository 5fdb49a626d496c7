/*
 * Binds the fragment_service_pack_process_node resource, whose root must be a ScrollView, and
 * exposes its single required TimeAxisLayout child. The inflate overloads delegate to bind, which
 * throws a NullPointerException naming the ID when that child is absent.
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
import com.norberel.manager.common.view.TimeAxisLayout;

public final class FragmentServicePackProcessNodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TimeAxisLayout servicePackProcessNodeRoot;

  private FragmentServicePackProcessNodeBinding(@NonNull ScrollView rootView,
      @NonNull TimeAxisLayout servicePackProcessNodeRoot) {
    this.rootView = rootView;
    this.servicePackProcessNodeRoot = servicePackProcessNodeRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePackProcessNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePackProcessNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; the root is added to it
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_pack_process_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePackProcessNodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.service_pack_process_node_root;
      // The result is cast to TimeAxisLayout on assignment, so a different view type under this ID
      // throws ClassCastException rather than breaking out.
      TimeAxisLayout servicePackProcessNodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (servicePackProcessNodeRoot == null) {
        break missingId;
      }

      // Even with the child found, a root that is not a ScrollView makes this cast throw
      // ClassCastException.
      return new FragmentServicePackProcessNodeBinding((ScrollView) rootView,
          servicePackProcessNodeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
