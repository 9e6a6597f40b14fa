/* Stand-in for the backend library it.saga.*: a forecast of a staffing plan over a period, as the forecast budget's prints read its period. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACDotorgprev extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDotorgan dotorgan;
    @Temporal(TemporalType.DATE)
    private Date dtaInizio;
    @Temporal(TemporalType.DATE)
    private Date dtaFine;
}
