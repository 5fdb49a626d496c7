/*
 * Holds one navigation argument, autoLoad, in a map and converts it to and from a Bundle; on both
 * paths a missing key defaults to false. The Builder collects values in its own map, and build()
 * copies that map into a new instance, so later setAutoLoad calls on the builder do not change
 * args already built.
 */
package com.norberel.manager.module.consumption.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OutStockListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OutStockListFragmentArgs() {
  }

  private OutStockListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OutStockListFragmentArgs fromBundle(Bundle bundle) {
    OutStockListFragmentArgs __outArgs = new OutStockListFragmentArgs();
    // Sets the class loader before reading, so the Bundle unparcels its contents with this app's
    // classes.
    bundle.setClassLoader(OutStockListFragmentArgs.class.getClassLoader());
    // A missing key yields false, and the map always receives the key, so getAutoLoad on an
    // instance made here never unboxes a null.
    if (bundle.containsKey("autoLoad")) {
      boolean autoLoad = bundle.getBoolean("autoLoad");
      __outArgs.arguments.put("autoLoad", autoLoad);
    } else {
      __outArgs.arguments.put("autoLoad", false);
    }
    return __outArgs;
  }

  public boolean getAutoLoad() {
    return (boolean) arguments.get("autoLoad");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Mirrors fromBundle's default: an instance without the key writes autoLoad=false.
    if (arguments.containsKey("autoLoad")) {
      boolean autoLoad = (boolean) arguments.get("autoLoad");
      __outBundle.putBoolean("autoLoad", autoLoad);
    } else {
      __outBundle.putBoolean("autoLoad", false);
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
    OutStockListFragmentArgs that = (OutStockListFragmentArgs) object;
    // Equality first requires both sides to agree on whether the key is present, and only then
    // compares the values.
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
    return "OutStockListFragmentArgs{"
        + "autoLoad=" + getAutoLoad()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's map, so editing this builder leaves the original unchanged.
     */
    public Builder(OutStockListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public OutStockListFragmentArgs build() {
      OutStockListFragmentArgs __outArgs = new OutStockListFragmentArgs(arguments);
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
