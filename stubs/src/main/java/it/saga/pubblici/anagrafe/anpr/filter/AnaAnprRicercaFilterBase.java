/* Stand-in for the backend library it.saga.*: a search of the national register (ANPR). */
package it.saga.pubblici.anagrafe.anpr.filter;

import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

/** The kind of search, the data of the person to look for and the town of residence that narrows it. */
public class AnaAnprRicercaFilterBase implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private final int tipo;
    private final An1DACAnagrafeUnica persona;
    private TerDACComuni comuneResidenza;

    public AnaAnprRicercaFilterBase(int tipo, An1DACAnagrafeUnica persona) {
        this.tipo = tipo;
        this.persona = persona;
    }

    public int getTipo() {
        return tipo;
    }

    public An1DACAnagrafeUnica getPersona() {
        return persona;
    }

    public TerDACComuni getComuneResidenza() {
        return comuneResidenza;
    }

    public void setComuneResidenza(TerDACComuni comuneResidenza) {
        this.comuneResidenza = comuneResidenza;
    }
}
