/*
 * Stand-in for ObjectBox (io.objectbox): an in-memory store with the members this app calls; the
 * native library ObjectBox needs is not served for Arm.
 */
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Meta data of one entity class, implemented by the generated {@code Entity_} classes.
 */
public interface EntityInfo<T> {
    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
