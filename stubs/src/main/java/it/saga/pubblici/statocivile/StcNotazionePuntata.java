/* Stand-in for the backend library it.saga.*: the dotted notation of a variable (NAME.ATTRIBUTE): the attributes it offers to the formulas, and the datum they are read from. */
package it.saga.pubblici.statocivile;

import it.saga.pubblici.statocivile.wrappers.StcVARAttributo;

public class StcNotazionePuntata {

    private final StcVARAttributo[] attributiDisponibili;
    private final Object dato;

    public StcNotazionePuntata(StcVARAttributo[] attributiDisponibili) {
        this(attributiDisponibili, null);
    }

    public StcNotazionePuntata(StcVARAttributo[] attributiDisponibili, Object dato) {
        this.attributiDisponibili = attributiDisponibili;
        this.dato = dato;
    }

    public StcVARAttributo[] getAttributiDisponibili() {
        return attributiDisponibili;
    }

    /** The datum whose attributes the notation writes into a text (null when the variable has none). */
    public Object getDato() {
        return dato;
    }

    /** The value of the datum's attribute (the getter named as the attribute in camel case) as text; null when the datum has none. */
    public String getValoreAttributo(Object session, String attributo) {
        Object valore = StcUTIControlloLessicaleESintattico.valoreAttributo(dato, attributo);
        return valore == StcUTIControlloLessicaleESintattico.NO_ATTR || valore == null ? null : String.valueOf(valore);
    }
}
