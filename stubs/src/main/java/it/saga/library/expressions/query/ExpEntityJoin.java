/* Stand-in for the backend library it.saga.*: a join of an entity of a query built from descriptors. */
package it.saga.library.expressions.query;

/** The path joined from the entity, whether the join is left outer (else inner) and fetches, and its alias. */
public class ExpEntityJoin {

    private final String path;
    private final boolean outer;
    private final boolean fetch;
    private final String alias;

    public ExpEntityJoin(String path, boolean outer, boolean fetch, String alias) {
        this.path = path;
        this.outer = outer;
        this.fetch = fetch;
        this.alias = alias;
    }

    public String getPath() {
        return path;
    }

    public boolean isOuter() {
        return outer;
    }

    public boolean isFetch() {
        return fetch;
    }

    public String getAlias() {
        return alias;
    }
}
