/* Stand-in for the backend library it.saga.*: the query that computes a standard datum over a period. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACCalcdato extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACStddati stddati;
    private Date dtaInizio;
    private Date dtaFine;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACQuery calcolo;

    public KrnDACStddati getStddati() {
        return stddati;
    }

    public void setStddati(KrnDACStddati stddati) {
        this.stddati = stddati;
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

    public KrnDACQuery getCalcolo() {
        return calcolo;
    }

    public void setCalcolo(KrnDACQuery calcolo) {
        this.calcolo = calcolo;
    }

    /** The entity as its callers show it: its stddati, calcolo and start date. */
    @Override
    public String toString() {
        return stddati + " - " + calcolo + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
