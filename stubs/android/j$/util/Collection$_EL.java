/*
 * Stand-in for the desugaring library's j$.util.Collection$_EL: delegates to java.util.Collection.
 */
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Streams over collections.
 */
public final class Collection$_EL {

    private Collection$_EL() {
    }

    public static <E> Stream<E> stream(Collection<E> collection) {
        return collection.stream();
    }
}
