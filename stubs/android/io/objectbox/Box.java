/*
 * Stand-in for ObjectBox (io.objectbox): an in-memory store with the members this app calls; the
 * native library ObjectBox needs is not served for Arm.
 */
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the objects of one entity class by ID, in ID order. An object with ID 0 is inserted under
 * the next free ID, which is written into its ID field; a non-zero ID replaces the object stored
 * under it.
 */
public class Box<T> {
    private final EntityInfo<T> entityInfo;
    private final Map<Long, T> objects = new TreeMap<>();
    private long lastId;

    Box(EntityInfo<T> entityInfo) {
        this.entityInfo = entityInfo;
    }

    /**
     * @return the object's ID in this box
     */
    public synchronized long put(T entity) {
        long id = entityInfo.getIdGetter().getId(entity);
        if (id == 0) {
            id = ++lastId;
            setId(entity, id);
        } else if (id > lastId) {
            lastId = id;
        }
        objects.put(id, entity);
        return id;
    }

    public synchronized void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    /**
     * @return all objects, in ID order
     */
    public synchronized List<T> getAll() {
        return new ArrayList<>(objects.values());
    }

    public synchronized void removeAll() {
        objects.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    private void setId(T entity, long id) {
        String name = entityInfo.getIdProperty().name;
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                if (field.getType() == long.class) {
                    field.setLong(entity, id);
                } else {
                    field.set(entity, id);
                }
                return;
            } catch (NoSuchFieldException e) {
                // declared in a superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No ID field " + name + " in " + entity.getClass());
    }
}
