/*
 * Groups integer action codes for customer list, edit, detail and search-record requests as
 * compile-time constants.
 */
package com.norberel.manager.module.customer.api

object CustomActionApi {

    const val CUSTOMER_LIST = 12040101

    const val ADD_EDIT_CUSTOMER = 12040102

    const val GET_CUSTOMER_DETAIL = 12040107

    const val GET_CUSTOMER_SEARCH_RECORD = 12040112

    const val DELETE_CUSTOMER_SEARCH_RECORD = 12040113
}
