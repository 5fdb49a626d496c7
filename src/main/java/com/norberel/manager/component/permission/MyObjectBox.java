/*
 * Builds the ObjectBox model for the single "menu" entity and returns a BoxStoreBuilder that knows
 * about it. builder first serialises the model to bytes with ModelBuilder and then registers
 * MenuBean_.__INSTANCE, so the store can map rows to MenuBean objects. The entity id 10 and the
 * property ids 1 to 8 declared here match those in MenuBean_.
 */
package com.norberel.manager.component.permission;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // The model bytes have to be supplied here, before the entity info is added on the next
        // line.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());

        builder.entity(MenuBean_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder mb = new ModelBuilder();

        // The highest entity, index and relation ids are each given as an id plus a uid; the
        // entity pair is the same as the one in buildEntityMenuBean.
        mb.lastEntityId(10, 912025876666544630L);
        mb.lastIndexId(1, 7549377217294631345L);
        mb.lastRelationId(1, 4253503237559343063L);
        buildEntityMenuBean(mb);

        return mb.build();
    }

    private static void buildEntityMenuBean(ModelBuilder mb) {
        ModelBuilder.EntityBuilder eb = mb.entity("menu");
        // lastPropertyId repeats the id and uid of "method", the property with the highest id.
        eb.id(10, 912025876666544630L).lastPropertyId(8, 1601199240393964734L);
        // Has the store create MenuBean through its no-arg constructor when it reads rows.
        eb.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        eb.property("id", io.objectbox.model.PropertyType.Long)
                .id(1, 3842135446655792225L)
                .flags(1);

        eb.property("dataId", io.objectbox.model.PropertyType.Int)
                .id(2, 7259690162424221345L)
                .flags(2);

        eb.property("pid", io.objectbox.model.PropertyType.Int)
                .id(3, 260103370920313137L)
                .flags(2);

        eb.property("level", io.objectbox.model.PropertyType.String)
                .id(4, 4651451845642094215L);

        eb.property("name", io.objectbox.model.PropertyType.String)
                .id(5, 1687486802440332335L);

        eb.property("type", io.objectbox.model.PropertyType.String)
                .id(6, 6310033123312190827L);

        eb.property("url", io.objectbox.model.PropertyType.String)
                .id(7, 7255828369202186832L);

        eb.property("method", io.objectbox.model.PropertyType.String)
                .id(8, 1601199240393964734L);

        // Ends this entity's definition; the call has to come after all of its properties.
        eb.entityDone();
    }
}
