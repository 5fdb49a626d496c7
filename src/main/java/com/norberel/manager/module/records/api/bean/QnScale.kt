/*
 * Four top-level Int constants, 0 to 3, each distinct, named as view-type codes.
 */
package com.norberel.manager.module.records.api.bean

const val VIEW_TYPE_TIME=0
const val VIEW_TYPE_RECORD_ITEM=1
const val VIEW_TYPE_COMMENT=2
const val VIEW_TYPE_SAVE=3
