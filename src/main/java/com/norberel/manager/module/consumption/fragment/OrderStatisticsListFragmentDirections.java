/*
 * Builds the navigation action from the order statistics list to the order detail destination,
 * carrying orderId, clientName and pageTitle. The static factory returns an action object that
 * checks each value is non-null and lets callers replace values through chained setters.
 * getArguments turns the values into a Bundle whose keys match the ones
 * OrderDetailFragmentArgs.fromBundle reads. equals and hashCode cover the action id as well as the
 * three values.
 */
package com.norberel.manager.module.consumption.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norberel.manager.R;

import java.util.HashMap;

public class OrderStatisticsListFragmentDirections {
  /**
   * No instances are needed; only the static factory is used.
   */
  @SuppressWarnings("unchecked")
  private OrderStatisticsListFragmentDirections() {
  }

  @SuppressWarnings("unchecked")
  public static ActionOrderStatisticsListFragment2ToOrderDetailFragment2 actionOrderStatisticsListFragment2ToOrderDetailFragment2(String orderId,
      String clientName, String pageTitle) {
    // Throws IllegalArgumentException at the first null, checked in the order orderId, clientName,
    // pageTitle.
    return new ActionOrderStatisticsListFragment2ToOrderDetailFragment2(orderId, clientName, pageTitle);
  }

  public static class ActionOrderStatisticsListFragment2ToOrderDetailFragment2 implements NavDirections {
    /**
     * The constructor fills all three keys and the setters reject null, so the map always holds
     * three non-null Strings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderStatisticsListFragment2ToOrderDetailFragment2(String orderId,
        String clientName, String pageTitle) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      if (clientName == null) {
        throw new IllegalArgumentException("Argument \"clientName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("clientName", clientName);
      if (pageTitle == null) {
        throw new IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageTitle", pageTitle);
    }

    @SuppressWarnings("unchecked")
    public ActionOrderStatisticsListFragment2ToOrderDetailFragment2 setOrderId(String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionOrderStatisticsListFragment2ToOrderDetailFragment2 setClientName(String clientName) {
      if (clientName == null) {
        throw new IllegalArgumentException("Argument \"clientName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("clientName", clientName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionOrderStatisticsListFragment2ToOrderDetailFragment2 setPageTitle(String pageTitle) {
      if (pageTitle == null) {
        throw new IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageTitle", pageTitle);
      return this;
    }

    @Override
    public int getActionId() {
      // The generated resource id names the action; the navigation graph decides which destination
      // it leads to.
      return R.id.action_orderStatisticsListFragment2_to_orderDetailFragment2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, with the same key names
      // OrderDetailFragmentArgs.fromBundle expects, so the values pass through unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("clientName")) {
        String clientName = (String) arguments.get("clientName");
        __result.putString("clientName", clientName);
      }
      if (arguments.containsKey("pageTitle")) {
        String pageTitle = (String) arguments.get("pageTitle");
        __result.putString("pageTitle", pageTitle);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public String getClientName() {
      return (String) arguments.get("clientName");
    }

    @SuppressWarnings("unchecked")
    public String getPageTitle() {
      return (String) arguments.get("pageTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderStatisticsListFragment2ToOrderDetailFragment2 that = (ActionOrderStatisticsListFragment2ToOrderDetailFragment2) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("clientName") != that.arguments.containsKey("clientName")) {
        return false;
      }
      if (getClientName() != null ? !getClientName().equals(that.getClientName()) : that.getClientName() != null) {
        return false;
      }
      if (arguments.containsKey("pageTitle") != that.arguments.containsKey("pageTitle")) {
        return false;
      }
      if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
        return false;
      }
      // Every instance of this class returns the same action id constant, so this check only tells
      // apart objects of different actions.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getClientName() != null ? getClientName().hashCode() : 0);
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      // Adds the action id last; with all three values null this gives 31 × 29791 = 923521 plus
      // the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is shown first, followed by the three argument values.
      return "ActionOrderStatisticsListFragment2ToOrderDetailFragment2(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", clientName=" + getClientName()
          + ", pageTitle=" + getPageTitle()
          + "}";
    }
  }
}
