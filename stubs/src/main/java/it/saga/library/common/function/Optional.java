/* Stand-in for the backend library it.saga.*: a value that may be absent, as a REST answer carries it. */
package it.saga.library.common.function;

/** Serialised as an object with its value (null when absent). */
public final class Optional<T> {

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<T>(value);
    }

    public T getValue() {
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
