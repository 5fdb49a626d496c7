/*
 * Stand-in for ObjectBox (io.objectbox): an in-memory store with the members this app calls; the
 * native library ObjectBox needs is not served for Arm.
 */
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/**
 * An in-memory store holding one {@link Box} per registered entity class; its contents live as
 * long as the store object.
 */
public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(Map<Class<?>, EntityInfo<?>> entities) {
        this.entities = new HashMap<>(entities);
    }

    /**
     * Returns the same box on every call for a class.
     *
     * @throws IllegalArgumentException if the class was not registered with the builder
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity");
            }
            box = new Box<>(info);
            boxes.put(entityClass, box);
        }
        return box;
    }
}
