/* Stand-in for the backend library it.saga.*: a variable of an act to show or to hide. */
package it.saga.pubblici.statocivile.misc;

public class StcWrapVisualizzaNascondiVariabile {

    private final String nomeVariabile;
    private final boolean visualizza;

    public StcWrapVisualizzaNascondiVariabile(String nomeVariabile, boolean visualizza) {
        this.nomeVariabile = nomeVariabile;
        this.visualizza = visualizza;
    }

    public String getNomeVariabile() {
        return nomeVariabile;
    }

    public boolean isVisualizza() {
        return visualizza;
    }
}
