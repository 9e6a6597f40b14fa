/* Stand-in for the backend library it.saga.*: the constants of advertising. */
package it.saga.pubblici.pubblicita;

public final class PubCostanti {

    /** The kind of advertising (tipoPub) of the permanent media. */
    public static final Integer PUBBLICITA_PERMANENTE = 1;

    private PubCostanti() {
    }
}
