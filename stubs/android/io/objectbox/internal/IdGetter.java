/*
 * Stand-in for ObjectBox (io.objectbox): an in-memory store with the members this app calls; the
 * native library ObjectBox needs is not served for Arm.
 */
package io.objectbox.internal;

/**
 * Reads the ID of an entity object; 0 means not yet stored.
 */
public interface IdGetter<T> {
    long getId(T object);
}
