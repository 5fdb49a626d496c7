/*
 * Four distinct compile-time integer constants, numbered 1 through 4, serving as category codes.
 */
package com.norberel.manager.module.common.util

object CommonFragmentCategory {

    const val Category_ServiceRecord = 1
    const val Category_HealthyRecord = 2
    const val Category_OrderDetail = 3
    const val Category_BODYSCALE = 4

}
