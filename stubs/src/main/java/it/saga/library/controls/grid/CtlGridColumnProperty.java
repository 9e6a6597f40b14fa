/* Stand-in for the backend library it.saga.*: one property of a grid's column (its description, field, width, cell behaviour). */
package it.saga.library.controls.grid;

/** A property of a column: its name and value. */
public class CtlGridColumnProperty {

    public static final String DESCRIPTION = "description";
    public static final String FIELD = "field";
    public static final String PREFERRED_WIDTH = "preferredWidth";
    public static final String BEHAVIOUR_CLASS = "behaviourClass";
    public static final String COLUMN_CLASS = "columnClass";
    public static final String EDITABLE = "editable";
    public static final String BEHAVIOUR_INSTANCE = "behaviourInstance";
    public static final String TOOLTIP = "tooltip";
    public static final String SORTABLE = "sortable";

    private final String name;
    private final Object value;

    public CtlGridColumnProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    /** The value of the property of that name among the properties, or null. */
    static <T> T find(CtlGridColumnProperty[] properties, String name, Class<T> type) {
        for (CtlGridColumnProperty property : properties) {
            if (property != null && name.equals(property.getName())) {
                return type.cast(property.getValue());
            }
        }
        return null;
    }
}
