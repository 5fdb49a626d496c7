/*
 * Holds one navigation argument, autoLoad, in a map and converts it to and from a Bundle; unlike
 * the out-stock variant, a missing key defaults to true on both paths. The Builder keeps its own
 * map, and build() copies it into a new instance, so later builder changes do not reach args
 * already built.
 */
package com.norberel.manager.module.consumption.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductStatisticsListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProductStatisticsListFragmentArgs() {
  }

  private ProductStatisticsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProductStatisticsListFragmentArgs fromBundle(Bundle bundle) {
    ProductStatisticsListFragmentArgs __outArgs = new ProductStatisticsListFragmentArgs();
    // Sets the class loader before any read, so the Bundle unparcels with this app's classes.
    bundle.setClassLoader(ProductStatisticsListFragmentArgs.class.getClassLoader());
    // A missing key yields true and the key is always stored, so getAutoLoad on an instance made
    // here never unboxes a null.
    if (bundle.containsKey("autoLoad")) {
      boolean autoLoad = bundle.getBoolean("autoLoad");
      __outArgs.arguments.put("autoLoad", autoLoad);
    } else {
      __outArgs.arguments.put("autoLoad", true);
    }
    return __outArgs;
  }

  public boolean getAutoLoad() {
    return (boolean) arguments.get("autoLoad");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Uses the same default as fromBundle: with no key, autoLoad=true is written.
    if (arguments.containsKey("autoLoad")) {
      boolean autoLoad = (boolean) arguments.get("autoLoad");
      __outBundle.putBoolean("autoLoad", autoLoad);
    } else {
      __outBundle.putBoolean("autoLoad", true);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ProductStatisticsListFragmentArgs that = (ProductStatisticsListFragmentArgs) object;
    // Both sides must agree on whether the key is present before their values are compared.
    if (arguments.containsKey("autoLoad") != that.arguments.containsKey("autoLoad")) {
      return false;
    }
    if (getAutoLoad() != that.getAutoLoad()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on autoLoad: 31 for false and 32 for true.
    result = 31 * result + (getAutoLoad() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductStatisticsListFragmentArgs{"
        + "autoLoad=" + getAutoLoad()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's map, so changes to this builder leave the original untouched.
     */
    public Builder(ProductStatisticsListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ProductStatisticsListFragmentArgs build() {
      // The constructor copies the builder's map, so the built args are independent of this
      // builder.
      ProductStatisticsListFragmentArgs __outArgs = new ProductStatisticsListFragmentArgs(arguments);
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    public Builder setAutoLoad(boolean autoLoad) {
      this.arguments.put("autoLoad", autoLoad);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getAutoLoad() {
      return (boolean) arguments.get("autoLoad");
    }
  }
}
