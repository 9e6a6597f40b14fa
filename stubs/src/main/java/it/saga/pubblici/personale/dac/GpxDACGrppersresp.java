/* Stand-in for the backend library it.saga.*: a person responsible for a group of persons, from a day (to a day, or open-ended). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGrppersresp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrppers grppers;

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;

    private Date dtaInizio;
    private Date dtaFine;

    public GpxDACGrppers getGrppers() {
        return grppers;
    }

    public void setGrppers(GpxDACGrppers grppers) {
        this.grppers = grppers;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }
}
