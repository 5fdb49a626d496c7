/*
 * Stand-in for the desugaring library's j$.util.StringJoiner: delegates to java.util.StringJoiner.
 */
package j$.util;

/**
 * Joins texts with a delimiter.
 */
public final class StringJoiner {

    private final java.util.StringJoiner joiner;

    public StringJoiner(CharSequence delimiter) {
        joiner = new java.util.StringJoiner(delimiter);
    }

    public StringJoiner add(CharSequence newElement) {
        joiner.add(newElement);
        return this;
    }

    public StringJoiner setEmptyValue(CharSequence emptyValue) {
        joiner.setEmptyValue(emptyValue);
        return this;
    }

    public int length() {
        return joiner.length();
    }

    @Override
    public String toString() {
        return joiner.toString();
    }
}
