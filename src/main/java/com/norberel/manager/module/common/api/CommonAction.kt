/*
 * Holds numeric action codes, here the one for querying disease choices.
 */
package com.norberel.manager.module.common.api

object CommonAction {
    
    
    const val QUERY_DIEASE_CHOICES = 12040117
    
}
