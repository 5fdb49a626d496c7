/*
 * Maps a record type to a period code: 1 gives 2, 2 gives 3, and anything else gives 1, which is
 * also what defaultPeriod returns.
 */
package com.norberel.manager.module.records.util

interface IHealthRecordPeriod {

    fun getPeriod(type: Int): Int {
        return when (type) {
            1 -> 2
            2 -> 3
            else -> 1
        }
    }

    val defaultPeriod: Int
        get() = getPeriod(0)

}
