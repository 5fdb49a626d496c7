/*
 * Writes MenuBean objects into an ObjectBox store by mapping each field to its column and sending
 * the values to the native cursor. put runs in two steps: the four string fields go first, then
 * method, dataId, pid and the object ID go together. Column ids come from MenuBean_ and are cached
 * in static constants. The Factory lets the store build one of these cursors per transaction.
 */
package com.norberel.manager.component.permission;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MenuBeanCursor extends Cursor<MenuBean> {
    /**
     * Reads the long ID from an entity; getId passes it on so the base Cursor can tell inserts
     * from updates.
     */
    private final static MenuBean_.MenuBeanIdGetter ID_GETTER = MenuBean_.__ID_GETTER;

    /**
     * Model property ids copied from MenuBean_ once, so put does not look them up on every call;
     * they must match the ids in MyObjectBox.
     */
    private final static int __ID_dataId = MenuBean_.dataId.id;
    private final static int __ID_pid = MenuBean_.pid.id;
    private final static int __ID_level = MenuBean_.level.id;
    private final static int __ID_name = MenuBean_.name.id;
    private final static int __ID_type = MenuBean_.type.id;
    private final static int __ID_url = MenuBean_.url.id;
    private final static int __ID_method = MenuBean_.method.id;

    public MenuBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MenuBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MenuBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box if it's ID property is zero (insert) or non-zero (update).
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(MenuBean entity) {
        // The paired __ID_ constant picks the column, so this value is stored as "level".
        java.lang.String level = entity.getLevel();
        // A zero id marks a slot as unused, so a null field is skipped instead of being written;
        // for example, a null level sends id 0 with a null value.
        int __id11 = level != null ? __ID_level : 0;
        java.lang.String name = entity.getName();
        int __id12 = name != null ? __ID_name : 0;
        java.lang.String type = entity.getType();
        int __id13 = type != null ? __ID_type : 0;
        java.lang.String url = entity.getUrl();
        int __id14 = url != null ? __ID_url : 0;

        // PUT_FLAG_FIRST opens a multi-part put that nothing is written from yet; the object is
        // only stored once a later call passes PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id11, level, __id12, name, __id13, type, __id14, url);

        java.lang.String method = entity.getMethod();
        int __id9 = method != null ? __ID_method : 0;
        java.lang.Integer dataId = entity.getDataId();
        int __id4 = dataId != null ? __ID_dataId : 0;
        java.lang.Integer pid = entity.getPid();
        int __id5 = pid != null ? __ID_pid : 0;

        // Closes the put started above and returns the stored ID. dataId and pid fill long slots
        // and are unboxed only when their id is non-zero, so a null Integer never reaches the
        // unboxing. The zero pairs are slots this entity does not use.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id9, method, 0, null, 0, null, 0, null,
                __id4, __id4 != 0 ? dataId : 0,
                __id5, __id5 != 0 ? pid : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writes the returned ID back so a later put of the same object updates that row instead
        // of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<MenuBean> {
        @Override
        public Cursor<MenuBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MenuBeanCursor(tx, cursor, boxStore);
        }
    }
}
