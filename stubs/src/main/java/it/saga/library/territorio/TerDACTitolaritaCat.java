/* Stand-in for the backend library it.saga.*: a holder of a building in the land registry. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A subject holding a building, current while dataFin is null. */
@Entity
public class TerDACTitolaritaCat extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobile;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica titolare;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;

    public TerDACImmobili getImmobile() {
        return immobile;
    }

    public void setImmobile(TerDACImmobili immobile) {
        this.immobile = immobile;
    }

    public An1DACAnagrafeUnica getTitolare() {
        return titolare;
    }

    public void setTitolare(An1DACAnagrafeUnica titolare) {
        this.titolare = titolare;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }
}
