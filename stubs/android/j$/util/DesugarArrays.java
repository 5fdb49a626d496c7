/*
 * Stand-in for the desugaring library's j$.util.DesugarArrays: delegates to java.util.Arrays.
 */
package j$.util;

import java.util.Arrays;
import java.util.stream.Stream;

/**
 * Streams over arrays.
 */
public final class DesugarArrays {

    private DesugarArrays() {
    }

    public static <T> Stream<T> stream(T[] array) {
        return Arrays.stream(array);
    }
}
