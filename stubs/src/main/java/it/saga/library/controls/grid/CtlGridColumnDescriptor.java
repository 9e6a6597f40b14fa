/* Stand-in for the backend library it.saga.*: a column of a grid: its title, the property it shows and its width. */
package it.saga.library.controls.grid;

public class CtlGridColumnDescriptor {

    private final String title;
    private final String property;
    private final int width;

    /** A column of the grid's own width (0). */
    public CtlGridColumnDescriptor(String title, String property) {
        this(title, property, 0);
    }

    /** A column described by its properties (description, field, preferred width, ...). */
    public CtlGridColumnDescriptor(CtlGridColumnProperty[] properties) {
        this(CtlGridColumnProperty.find(properties, CtlGridColumnProperty.DESCRIPTION, String.class),
                CtlGridColumnProperty.find(properties, CtlGridColumnProperty.FIELD, String.class),
                CtlGridColumnProperty.find(properties, CtlGridColumnProperty.PREFERRED_WIDTH, Integer.class) == null ? 0
                        : CtlGridColumnProperty.find(properties, CtlGridColumnProperty.PREFERRED_WIDTH, Integer.class));
    }

    /** A column of the given title and class of values, colours and editing (the desktop's look is not kept). */
    public CtlGridColumnDescriptor(String title, Class<?> columnClass, java.awt.Color background, java.awt.Color foreground,
            boolean editable, Class<?> valueClass) {
        this(title, null, 0);
    }

    public CtlGridColumnDescriptor(String title, String property, int width) {
        this.title = title;
        this.property = property;
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    /** The field of the row the column shows (its property). */
    public String getField() {
        return property;
    }

    public String getProperty() {
        return property;
    }

    public int getWidth() {
        return width;
    }

    /** The column's title. */
    public String getDescription() {
        return title;
    }

    /** Keeps the column at the left when the grid scrolls (a desktop look): the column itself. */
    public CtlGridColumnDescriptor setStickyLeft() {
        return this;
    }

    /** Whether the column may be sorted (a desktop look, not kept). */
    public void setSortableNC(boolean sortable) {
    }

    /** The same column with the given width. */
    public CtlGridColumnDescriptor setPreferredWidth(int width) {
        return new CtlGridColumnDescriptor(title, property, width);
    }
}
