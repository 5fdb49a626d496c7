/*
 * Stand-in for ObjectBox (io.objectbox): an in-memory store with the members this app calls; the
 * native library ObjectBox needs is not served for Arm.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects conditions, all of which must hold. A condition compares the value of the entity field
 * named by the property; a null value matches no condition. String conditions ignore the case of
 * ASCII letters.
 */
public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Query.Condition> conditions = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add(new Query.Condition(property.name, Query.Condition.EQUAL, value));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        conditions.add(new Query.Condition(property.name, Query.Condition.EQUAL, value));
        return this;
    }

    public QueryBuilder<T> contains(Property<T> property, String value) {
        conditions.add(new Query.Condition(property.name, Query.Condition.CONTAINS, value));
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, conditions);
    }
}
