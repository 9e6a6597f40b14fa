/* Stand-in for the backend library it.saga.*: a consulate that an act of civil status names. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACConsolati;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiConsolati extends StcDACAttiVariabileBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACConsolati consolato;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public TerDACConsolati getConsolato() {
        return consolato;
    }

    public void setConsolato(TerDACConsolati consolato) {
        this.consolato = consolato;
    }
}
