/*
 * Argument holder implementing Navigation's NavArgs for the single int argument
 * statisticsCategory, which defaults to 0. fromBundle reads it from a Bundle and toBundle writes
 * it back, while Builder creates new instances or copies existing ones. Values live in a raw
 * HashMap keyed by the argument name, and the getters unbox whatever was stored there.
 */
package com.norberel.manager.module.consumption.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderProductStatisticsActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every instance made by fromBundle holds the key, with 0 when
   * the bundle lacks it.
   */
  private final HashMap arguments = new HashMap();

  private OrderProductStatisticsActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderProductStatisticsActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderProductStatisticsActivityArgs fromBundle(@NonNull Bundle bundle) {
    OrderProductStatisticsActivityArgs __result = new OrderProductStatisticsActivityArgs();
    // Setting the class loader before any read lets the bundle unparcel its contents with this
    // class's loader.
    bundle.setClassLoader(OrderProductStatisticsActivityArgs.class.getClassLoader());
    // Example: an empty bundle yields statisticsCategory 0, while a bundle holding 3 under the key
    // yields 3.
    if (bundle.containsKey("statisticsCategory")) {
      int statisticsCategory;
      statisticsCategory = bundle.getInt("statisticsCategory");
      __result.arguments.put("statisticsCategory", statisticsCategory);
    } else {
      __result.arguments.put("statisticsCategory", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getStatisticsCategory() {
    return (int) arguments.get("statisticsCategory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes 0 when the key is absent, mirroring the fromBundle default, so the produced bundle
    // always carries the key.
    if (arguments.containsKey("statisticsCategory")) {
      int statisticsCategory = (int) arguments.get("statisticsCategory");
      __result.putInt("statisticsCategory", statisticsCategory);
    } else {
      __result.putInt("statisticsCategory", 0);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderProductStatisticsActivityArgs that = (OrderProductStatisticsActivityArgs) object;
    // Compares key presence first, then the values; two instances from fromBundle always both hold
    // the key.
    if (arguments.containsKey("statisticsCategory") != that.arguments.containsKey("statisticsCategory")) {
      return false;
    }
    if (getStatisticsCategory() != that.getStatisticsCategory()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: category 2 gives 31 * 1 + 2 = 33; equal instances share the value, so they share
    // the hash.
    result = 31 * result + getStatisticsCategory();
    return result;
  }

  @Override
  public String toString() {
    return "OrderProductStatisticsActivityArgs{"
        + "statisticsCategory=" + getStatisticsCategory()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OrderProductStatisticsActivityArgs original) {
      // Copies the original's entries into a new map, so setters on the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public OrderProductStatisticsActivityArgs build() {
      // The private constructor copies the builder's map, so later setter calls on the builder
      // don't alter instances already built.
      OrderProductStatisticsActivityArgs result = new OrderProductStatisticsActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStatisticsCategory(int statisticsCategory) {
      this.arguments.put("statisticsCategory", statisticsCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStatisticsCategory() {
      return (int) arguments.get("statisticsCategory");
    }
  }
}
