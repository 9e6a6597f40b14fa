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

    public CtlGridColumnDescriptor(String title, String property, int width) {
        this.title = title;
        this.property = property;
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public String getProperty() {
        return property;
    }

    public int getWidth() {
        return width;
    }
}
