/*
 * Describes the MenuBean entity to ObjectBox: its table name "menu", entity id 10, its eight
 * properties with their model ids, and how to read an object's ID and build a cursor. The static
 * Property fields are also what queries use, as PermissionManager does with MenuBean_.name and
 * MenuBean_.pid. Each value here must stay in line with the model that MyObjectBox builds.
 */
package com.norberel.manager.component.permission;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox Generator 会根据{@link MenuBean}生成该对象
 */
public final class MenuBean_ implements EntityInfo<MenuBean> {

    public static final String __DB_NAME = "menu";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "MenuBean";

    public static final Class<MenuBean> __ENTITY_CLASS = MenuBean.class;

    public static final CursorFactory<MenuBean> __CURSOR_FACTORY = new MenuBeanCursor.Factory();
    static final MenuBeanIdGetter __ID_GETTER = new MenuBeanIdGetter();
    /**
     * Must be created before the Property fields below, since static fields initialise in textual
     * order and each Property takes this instance; moving it down would hand them null.
     */
    public static final MenuBean_ __INSTANCE = new MenuBean_();

    /**
     * Arguments are the property's position in __ALL_PROPERTIES, its model id, the Java type and
     * the name; the true marks this as the ID property and gives its database name.
     */
    public static final Property<MenuBean> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    /**
     * Model id 2 here must equal the id given to "dataId" in MyObjectBox, and the same holds for
     * ids 3 to 8 below.
     */
    public static final Property<MenuBean> dataId
            = new Property<>(__INSTANCE, 1, 2, Integer.class, "dataId");

    public static final Property<MenuBean> pid
            = new Property<>(__INSTANCE, 2, 3, Integer.class, "pid");

    public static final Property<MenuBean> level
            = new Property<>(__INSTANCE, 3, 4, String.class, "level");

    public static final Property<MenuBean> name
            = new Property<>(__INSTANCE, 4, 5, String.class, "name");

    public static final Property<MenuBean> type
            = new Property<>(__INSTANCE, 5, 6, String.class, "type");

    public static final Property<MenuBean> url
            = new Property<>(__INSTANCE, 6, 7, String.class, "url");

    public static final Property<MenuBean> method
            = new Property<>(__INSTANCE, 7, 8, String.class, "method");

    /**
     * Order matches the first Property argument: index 0 is id, through to index 7 for method.
     */
    public static final Property<MenuBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            dataId,
            pid,
            level,
            name,
            type,
            url,
            method
    };
    public static final Property<MenuBean> __ID_PROPERTY = id;

    @Override
    public Class<MenuBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MenuBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MenuBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MenuBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MenuBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Used by MenuBeanCursor.getId and handed to the store through getIdGetter.
     */
    static final class MenuBeanIdGetter implements IdGetter<MenuBean> {
        @Override
        public long getId(MenuBean object) {
            return object.getId();
        }
    }
}
