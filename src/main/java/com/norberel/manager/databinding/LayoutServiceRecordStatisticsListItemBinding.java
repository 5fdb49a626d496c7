/*
 * Binds the layout_service_record_statistics_list_item layout, whose root is a CardView, to a
 * divider view and five AppCompatTextViews. The inflate overloads create the tree and pass it to
 * bind. bind looks up each child by id and throws if any is absent, so a returned binding always
 * has every field set. The private constructor only stores the views it is given.
 */
package com.norberel.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.manager.R;

public final class LayoutServiceRecordStatisticsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Kept as a plain View, so any widget type under R.id.divider passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView serviceRecordStatisticsListTvContent;

  @NonNull
  public final AppCompatTextView serviceRecordStatisticsListTvCustomername;

  @NonNull
  public final AppCompatTextView serviceRecordStatisticsListTvServiceManager;

  @NonNull
  public final AppCompatTextView serviceRecordStatisticsListTvServiceWay;

  @NonNull
  public final AppCompatTextView serviceRecordStatisticsListTvTime;

  private LayoutServiceRecordStatisticsListItemBinding(@NonNull CardView rootView,
      @NonNull View divider, @NonNull AppCompatTextView serviceRecordStatisticsListTvContent,
      @NonNull AppCompatTextView serviceRecordStatisticsListTvCustomername,
      @NonNull AppCompatTextView serviceRecordStatisticsListTvServiceManager,
      @NonNull AppCompatTextView serviceRecordStatisticsListTvServiceWay,
      @NonNull AppCompatTextView serviceRecordStatisticsListTvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.serviceRecordStatisticsListTvContent = serviceRecordStatisticsListTvContent;
    this.serviceRecordStatisticsListTvCustomername = serviceRecordStatisticsListTvCustomername;
    this.serviceRecordStatisticsListTvServiceManager = serviceRecordStatisticsListTvServiceManager;
    this.serviceRecordStatisticsListTvServiceWay = serviceRecordStatisticsListTvServiceWay;
    this.serviceRecordStatisticsListTvTime = serviceRecordStatisticsListTvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceRecordStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceRecordStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater resolve layout parameters while attachToRoot stays
    // false. When attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_record_statistics_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceRecordStatisticsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The checks run in field order: divider, content, customer name, service manager, service
    // way, time. The first null leaves the block with id pointing at that view, so only one
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.service_record_statistics_list_tv_content;
      // The assignment casts the lookup result to AppCompatTextView, so a view of another class
      // under this id throws ClassCastException.
      AppCompatTextView serviceRecordStatisticsListTvContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordStatisticsListTvContent == null) {
        break missingId;
      }

      id = R.id.service_record_statistics_list_tv_customername;
      AppCompatTextView serviceRecordStatisticsListTvCustomername = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordStatisticsListTvCustomername == null) {
        break missingId;
      }

      id = R.id.service_record_statistics_list_tv_service_manager;
      AppCompatTextView serviceRecordStatisticsListTvServiceManager = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordStatisticsListTvServiceManager == null) {
        break missingId;
      }

      id = R.id.service_record_statistics_list_tv_service_way;
      AppCompatTextView serviceRecordStatisticsListTvServiceWay = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordStatisticsListTvServiceWay == null) {
        break missingId;
      }

      id = R.id.service_record_statistics_list_tv_time;
      AppCompatTextView serviceRecordStatisticsListTvTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordStatisticsListTvTime == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout must keep a CardView at its top or this line
      // throws ClassCastException.
      return new LayoutServiceRecordStatisticsListItemBinding((CardView) rootView, divider,
          serviceRecordStatisticsListTvContent, serviceRecordStatisticsListTvCustomername,
          serviceRecordStatisticsListTvServiceManager, serviceRecordStatisticsListTvServiceWay,
          serviceRecordStatisticsListTvTime);
    }
    // For example, a layout without service_record_statistics_list_tv_time passes the first five
    // checks and arrives here with that id. The message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
