/* Stand-in for the backend library it.saga.*: makes the properties of a grid's column. */
package it.saga.library.controls.grid;

public final class CtlGridColumnPropertyFactory {

    public CtlGridColumnPropertyFactory() {
    }

    public static CtlGridColumnProperty newDescription(String description) {
        return new CtlGridColumnProperty(CtlGridColumnProperty.DESCRIPTION, description);
    }

    public static CtlGridColumnProperty newField(String field) {
        return new CtlGridColumnProperty(CtlGridColumnProperty.FIELD, field);
    }

    public static CtlGridColumnProperty newPreferredWidth(int width) {
        return new CtlGridColumnProperty(CtlGridColumnProperty.PREFERRED_WIDTH, width);
    }

    /** How the column's cells show their value (e.g. as an amount of money). */
    public static CtlGridColumnProperty newBehaviourClass(Class<?> behaviour) {
        return new CtlGridColumnProperty(CtlGridColumnProperty.BEHAVIOUR_CLASS, behaviour);
    }

    public static CtlGridColumnProperty newColumnClass(Class<?> columnClass) {
        return new CtlGridColumnProperty(CtlGridColumnProperty.COLUMN_CLASS, columnClass);
    }

    public static CtlGridColumnProperty newEditable(boolean editable) {
        return new CtlGridColumnProperty(CtlGridColumnProperty.EDITABLE, editable);
    }

    /** How the column's cells show their value, as an instance made for its grid. */
    public static CtlGridColumnProperty newBehaviourInstance(Object behaviour) {
        return new CtlGridColumnProperty(CtlGridColumnProperty.BEHAVIOUR_INSTANCE, behaviour);
    }

    public static CtlGridColumnProperty newTooltip(String tooltip) {
        return new CtlGridColumnProperty(CtlGridColumnProperty.TOOLTIP, tooltip);
    }

    public static CtlGridColumnProperty newSortable(boolean sortable) {
        return new CtlGridColumnProperty(CtlGridColumnProperty.SORTABLE, sortable);
    }
}
