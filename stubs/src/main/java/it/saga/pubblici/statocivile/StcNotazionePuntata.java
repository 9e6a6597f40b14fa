/* Stand-in for the backend library it.saga.*: the dotted notation of a variable (NAME.ATTRIBUTE): the attributes it offers to the formulas. */
package it.saga.pubblici.statocivile;

import it.saga.pubblici.statocivile.wrappers.StcVARAttributo;

public class StcNotazionePuntata {

    private final StcVARAttributo[] attributiDisponibili;

    public StcNotazionePuntata(StcVARAttributo[] attributiDisponibili) {
        this.attributiDisponibili = attributiDisponibili;
    }

    public StcVARAttributo[] getAttributiDisponibili() {
        return attributiDisponibili;
    }
}
