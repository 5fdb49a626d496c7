/*
 * Stand-in for ObjectBox (io.objectbox): an in-memory store with the members this app calls; the
 * native library ObjectBox needs is not served for Arm.
 */
package io.objectbox.query;

import io.objectbox.Box;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A built query; each call runs it again on the box's current objects, in ID order.
 */
public class Query<T> {
    private final Box<T> box;
    private final List<Condition> conditions;

    Query(Box<T> box, List<Condition> conditions) {
        this.box = box;
        this.conditions = new ArrayList<>(conditions);
    }

    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (matches(entity)) {
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * @return the matching object with the lowest ID, or null
     */
    public T findFirst() {
        for (T entity : box.getAll()) {
            if (matches(entity)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Objects are already in memory, so the list is filled at once.
     */
    public List<T> findLazyCached() {
        return find();
    }

    private boolean matches(T entity) {
        for (Condition condition : conditions) {
            if (!condition.matches(entity)) {
                return false;
            }
        }
        return true;
    }

    /** One condition on the entity field with the property's name. */
    static final class Condition {
        static final int EQUAL = 0;
        static final int CONTAINS = 1;

        private final String fieldName;
        private final int op;
        private final Object value;

        Condition(String fieldName, int op, Object value) {
            this.fieldName = fieldName;
            this.op = op;
            this.value = value;
        }

        boolean matches(Object entity) {
            Object actual = read(entity);
            if (actual == null) {
                return false;
            }
            if (value instanceof String) {
                if (!(actual instanceof String)) {
                    return false;
                }
                String a = lowerAscii((String) actual);
                String v = lowerAscii((String) value);
                return op == CONTAINS ? a.contains(v) : a.equals(v);
            }
            return actual instanceof Number && ((Number) actual).longValue() == (Long) value;
        }

        private Object read(Object entity) {
            for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return field.get(entity);
                } catch (NoSuchFieldException e) {
                    // declared in a superclass
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            throw new IllegalStateException("No field " + fieldName + " in " + entity.getClass());
        }

        private static String lowerAscii(String s) {
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] >= 'A' && chars[i] <= 'Z') {
                    chars[i] = (char) (chars[i] + ('a' - 'A'));
                }
            }
            return new String(chars);
        }
    }
}
