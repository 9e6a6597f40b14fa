/* Stand-in for the backend library it.saga.*: what a query container holds as a part of its selection (a query descriptor). */
package it.saga.library.expressions.query;

/** A part of a query that a container's selection holds, shown to the user unless hidden. */
public interface ExpQueryProvider {

    String getName();

    boolean isHidden();
}
