/*
 * Stand-in for the desugaring library's j$.util.Optional: delegates to java.util.Optional.
 */
package j$.util;

/**
 * A value that may be null, with a fallback.
 */
public final class Optional<T> {

    private final java.util.Optional<T> optional;

    private Optional(java.util.Optional<T> optional) {
        this.optional = optional;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(java.util.Optional.ofNullable(value));
    }

    public T orElse(T other) {
        return optional.orElse(other);
    }
}
