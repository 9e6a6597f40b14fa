/* Stand-in for the backend library it.saga.*: a named value put into a localized text. */
package it.saga.library.localization;

public class LocParameter {

    private final String name;
    private final Object value;

    public LocParameter(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
