/* Stand-in for the backend library it.saga.*: a line (a span of posting) of the calculation of a posting order. */
package it.saga.pubblici.pubblicheAffissioni;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A line of a calculation: the posting from dataInizio to dataFine. */
@Entity
public class PafDACCalcoloVoci extends CdtDACPkBaseClass<PafDACCalcoloVoci> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PafDACCalcoloTest calcoloTest;
    @Temporal(TemporalType.DATE)
    private Date dataInizio;
    @Temporal(TemporalType.DATE)
    private Date dataFine;

    public PafDACCalcoloTest getCalcoloTest() {
        return calcoloTest;
    }

    public void setCalcoloTest(PafDACCalcoloTest calcoloTest) {
        this.calcoloTest = calcoloTest;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }
}
