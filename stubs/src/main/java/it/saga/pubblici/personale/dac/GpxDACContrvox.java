/* Stand-in for the backend library it.saga.*: a contract that a pay item is assigned to. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACContrvox extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }
}
