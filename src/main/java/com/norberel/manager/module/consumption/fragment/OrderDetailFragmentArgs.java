/*
 * Typed holder for the three string arguments of the order detail destination: orderId, clientName
 * and pageTitle. The values are kept in a raw HashMap keyed by argument name. fromBundle reads a
 * Bundle and rejects any value that is missing or null. toBundle writes the values back under the
 * same keys. Builder creates an instance from three strings or copies an existing one, with the
 * same null checks. equals and hashCode compare key presence and values, so two instances built
 * from equal strings are equal.
 */
package com.norberel.manager.module.consumption.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderDetailFragmentArgs implements NavArgs {
  /**
   * Both constructors are private, so instances come only from fromBundle or Builder, and both
   * fill all three keys with non-null Strings.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OrderDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderDetailFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OrderDetailFragmentArgs fromBundle(Bundle bundle) {
    OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
    // The class loader is set before any value is read, so unparcelling uses this app's classes.
    bundle.setClassLoader(OrderDetailFragmentArgs.class.getClassLoader());
    // Keys are checked in the order orderId, clientName, pageTitle, and the first failure throws;
    // a bundle lacking both clientName and pageTitle reports clientName.
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      // A key that is present but holds null gets its own message, separate from a key that is
      // missing.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("clientName")) {
      String clientName;
      clientName = bundle.getString("clientName");
      if (clientName == null) {
        throw new IllegalArgumentException("Argument \"clientName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("clientName", clientName);
    } else {
      throw new IllegalArgumentException("Required argument \"clientName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pageTitle")) {
      String pageTitle;
      pageTitle = bundle.getString("pageTitle");
      if (pageTitle == null) {
        throw new IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageTitle", pageTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"pageTitle\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built by this class all three keys are present, so the bundle gets all three
    // strings under the names fromBundle reads.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderDetailFragmentArgs that = (OrderDetailFragmentArgs) object;
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    // The comparison is null-safe on both sides, even though the map never stores null.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-based combination; with all three values null the result goes 1 → 31 → 961 →
    // 29791.
    int result = 1;
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getClientName() != null ? getClientName().hashCode() : 0);
    result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", clientName=" + getClientName()
        + ", pageTitle=" + getPageTitle()
        + "}";
  }

  /**
   * Assembles or edits the arguments before build() freezes a copy of them.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OrderDetailFragmentArgs original) {
      // Copies the original's entries, so editing the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String orderId, String clientName, String pageTitle) {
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
    public OrderDetailFragmentArgs build() {
      // Each build() copies the current map, so the builder can keep being edited and reused
      // without changing instances it already returned.
      OrderDetailFragmentArgs result = new OrderDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setOrderId(String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setClientName(String clientName) {
      if (clientName == null) {
        throw new IllegalArgumentException("Argument \"clientName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("clientName", clientName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setPageTitle(String pageTitle) {
      if (pageTitle == null) {
        throw new IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageTitle", pageTitle);
      return this;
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
  }
}
