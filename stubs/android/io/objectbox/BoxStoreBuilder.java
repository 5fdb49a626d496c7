/*
 * Stand-in for ObjectBox (io.objectbox): an in-memory store with the members this app calls; the
 * native library ObjectBox needs is not served for Arm.
 */
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the entity classes of a store; {@link #build()} opens a new, empty in-memory store.
 */
public class BoxStoreBuilder {
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();

    /**
     * @param model model bytes from the generated MyObjectBox; not needed in memory
     */
    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.put(entityInfo.getEntityClass(), entityInfo);
    }

    /**
     * Nothing is written to disk, so the context is not kept.
     */
    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(entities);
    }
}
