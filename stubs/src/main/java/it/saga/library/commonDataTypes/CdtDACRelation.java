/* Stand-in for the backend library it.saga.*: the description of a relation of an entity (DAC) to another, by its class, property and column. */
package it.saga.library.commonDataTypes;

/** The related class, the property that holds it, its column and whether the relation is an outer one (it may be empty). */
public class CdtDACRelation {

    private final Class<?> relatedClass;
    private final String property;
    private final String column;
    private final boolean outer;

    public CdtDACRelation(Class<?> relatedClass, String property, String column, boolean outer) {
        this.relatedClass = relatedClass;
        this.property = property;
        this.column = column;
        this.outer = outer;
    }
}
