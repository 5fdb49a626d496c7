/*
 * Builds navigation directions from the workbench: one action with no arguments and one that
 * carries an int statisticsCategory. The second keeps its argument in a map until getArguments
 * copies it into a Bundle, writing 0 when it was never set. Its equals and hashCode compare the
 * argument and the action id.
 */
package com.norberel.manager.module.main.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberel.manager.R;

import java.util.HashMap;

public class WorkBenchFragmentDirections {
    /**
     * Private so the class is used only through its static factories.
     */
    private WorkBenchFragmentDirections() {
    }

    @NonNull
    public static ActionNavigationWorkbenchToNavigationOrderStatistics actionNavigationWorkbenchToNavigationOrderStatistics() {
        return new ActionNavigationWorkbenchToNavigationOrderStatistics();
    }

    @NonNull
    public static NavDirections actionNavigationWorkbenchToBusinessStatisticsActivity() {
        return new ActionOnlyNavDirections(R.id.action_navigation_workbench_to_businessStatisticsActivity);
    }

    public static class ActionNavigationWorkbenchToNavigationOrderStatistics implements NavDirections {
        /**
         * Holds only arguments that were set, so an unset category can be told apart from a value
         * of 0.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavigationWorkbenchToNavigationOrderStatistics() {
        }

        @NonNull
        public ActionNavigationWorkbenchToNavigationOrderStatistics setStatisticsCategory(
                int statisticsCategory) {
            // Returns this so the call can be chained onto the factory.
            this.arguments.put("statisticsCategory", statisticsCategory);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("statisticsCategory")) {
                // The value is stored boxed and unboxed back to int here.
                int statisticsCategory = (int) arguments.get("statisticsCategory");
                __result.putInt("statisticsCategory", statisticsCategory);
            } else {
                __result.putInt("statisticsCategory", 0);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_navigation_workbench_to_navigation_order_statistics;
        }

        public int getStatisticsCategory() {
            // Unboxes the stored value, or returns 0 (the same default getArguments uses) when
            // the category was never set.
            if (!arguments.containsKey("statisticsCategory")) {
                return 0;
            }
            return (int) arguments.get("statisticsCategory");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationWorkbenchToNavigationOrderStatistics that = (ActionNavigationWorkbenchToNavigationOrderStatistics) object;
            // A category set to 0 and an unset one read the same through the getter, so presence
            // is compared first to keep them unequal.
            if (arguments.containsKey("statisticsCategory") != that.arguments.containsKey("statisticsCategory")) {
                return false;
            }
            if (getStatisticsCategory() != that.getStatisticsCategory()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the getter value, so unset and set-to-0 hash the same; this is allowed because
            // equals only adds the presence check.
            result = 31 * result + getStatisticsCategory();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the category as read by the getter, so an unset category
            // prints 0.
            return "ActionNavigationWorkbenchToNavigationOrderStatistics(actionId=" + getActionId() + "){"
                    + "statisticsCategory=" + getStatisticsCategory()
                    + "}";
        }
    }
}
