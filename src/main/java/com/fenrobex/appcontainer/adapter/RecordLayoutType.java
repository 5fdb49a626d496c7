package com.fenrobex.appcontainer.adapter;

/**
 * Row kinds of the date-grouped record lists. The ordinal is the adapters' view type, and lists
 * with a single row kind register their delegate for view type 0, so TYPE_VALUE comes first.
 */
public enum RecordLayoutType {
    /** A record row. */
    TYPE_VALUE,
    /** A date header row put before the records of one day. */
    TYPE_CATEGORY
}
