/*
 * Lists three medicine use modes, each pairing a numeric code with a display name and a dose unit,
 * and offers lookups from a code to the entry, the name or the unit. Each lookup falls back to the
 * oral entry for codes it does not match.
 */
package com.norberel.manager.module.records.util

enum class MedicineUseCategory(var useMode: Int, var modeName: String, var unit: String) {

    /**
     * 口服药
     */
    CATEGORY_ORAL(1, "口服药", "片"),
    /**
     * 胰岛素
     */
    CATEGORY_INSULIN(2, "胰岛素针", "IU"),
    /**
     * GLP-1类似物
     */
    CATEGORY_GLP(3, "GLP-1类似物", "mg");

    companion object {
        /**
         * Overloads the built-in name-based valueOf with an Int code. For example, 2 gives
         * CATEGORY_INSULIN, while 0 or 7 give CATEGORY_ORAL.
         */
        fun valueOf(value: Int): MedicineUseCategory {
            return when (value) {
                2 -> CATEGORY_INSULIN
                3 -> CATEGORY_GLP
                else -> CATEGORY_ORAL
            }
        }

        @JvmStatic
        fun getUseModeNameByUseMode(useMode: Int): String {
            // The branches compare against the entries' useMode properties rather than fixed
            // literals, so the match follows whatever those properties currently hold.
            return when (useMode) {
                CATEGORY_INSULIN.useMode -> CATEGORY_INSULIN.modeName
                CATEGORY_GLP.useMode -> CATEGORY_GLP.modeName
                else -> CATEGORY_ORAL.modeName
            }
        }

        @JvmStatic
        fun getUnitByUseMode(useMode: Int): String {
            return when (useMode) {
                CATEGORY_INSULIN.useMode -> CATEGORY_INSULIN.unit
                CATEGORY_GLP.useMode -> CATEGORY_GLP.unit
                else -> CATEGORY_ORAL.unit
            }
        }
    }
}
