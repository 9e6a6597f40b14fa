/* Stand-in for the backend library it.saga.*: a row of the localisation of general practices, as the search of the localisation's municipalities names it (its municipality). */
package it.saga.pubblici.praticheGenerali.dac;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACComuni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApgDACLocalizzazioniDettaglio extends CdtDACPkBaseClass<ApgDACLocalizzazioniDettaglio> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }
}
