/*
 * Stand-in for ObjectBox (io.objectbox): an in-memory store with the members this app calls; the
 * native library ObjectBox needs is not served for Arm.
 */
package io.objectbox;

/**
 * Only named by the generated cursor code; the in-memory store opens no transactions.
 */
public class Transaction {
    private Transaction() {
    }
}
