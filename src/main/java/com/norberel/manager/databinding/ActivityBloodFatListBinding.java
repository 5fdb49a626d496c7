/*
 * Wraps the activity_blood_fat_list layout in typed fields. inflate builds the tree from that
 * resource, and bind finds four children by id, wraps the title_bar view in a TitlebarBinding,
 * casts the root to LinearLayout and passes it all to the private constructor. bind throws
 * NullPointerException naming the first id it cannot find, so an instance holds a full set of
 * references.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrobex.base.databinding.TitlebarBinding;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;

public final class ActivityBloodFatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.noDataLl while the text field comes from R.id.no_data_tv; each field name is
   * its id in camel case, whichever style the id uses.
   */
  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final xRecyclerView refreshRecyclerview;

  /**
   * A nested binding rather than a view, made by TitlebarBinding.bind from the view found at
   * R.id.title_bar.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  private ActivityBloodFatListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataLl, @NonNull TextView noDataTv,
      @NonNull xRecyclerView refreshRecyclerview, @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.noDataLl = noDataLl;
    this.noDataTv = noDataTv;
    this.refreshRecyclerview = refreshRecyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodFatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodFatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; if attachToParent is
    // true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_blood_fat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodFatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before the null check, so a break leaves id naming the
    // missing view for the message built after the block.
    missingId: {
      id = R.id.noDataLl;
      LinearLayout noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.refresh_recyclerview;
      xRecyclerView refreshRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      return new ActivityBloodFatListBinding((LinearLayout) rootView, noDataLl, noDataTv,
          refreshRecyclerview, binding_titleBar);
    }
    // Resolves that id to a name like package:id/no_data_tv for the NullPointerException thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
