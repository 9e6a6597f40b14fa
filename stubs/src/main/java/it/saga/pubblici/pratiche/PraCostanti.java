/* Stand-in for the backend library it.saga.*: constants of the practices. */
package it.saga.pubblici.pratiche;

public final class PraCostanti {

    /** The application prefix of the practices' own menu. */
    public static final String APP_PREFIX = "pra";
    /** The applications whose practices always have the extended procedures (the practices' own and the commerce ones). */
    public static final String[] APP_PREFIX_PRATICHE_GLOBO = { APP_PREFIX, "apc" };

    private PraCostanti() {
    }
}
