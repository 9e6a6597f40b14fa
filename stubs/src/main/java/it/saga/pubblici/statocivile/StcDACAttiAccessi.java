/* Stand-in for the backend library it.saga.*: an address (access) that an act of civil status names. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiAccessi extends StcDACAttiVariabileBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi stAccesso;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public TerDACAccessi getStAccesso() {
        return stAccesso;
    }

    public void setStAccesso(TerDACAccessi stAccesso) {
        this.stAccesso = stAccesso;
    }
}
