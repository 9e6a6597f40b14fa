/* Stand-in for the backend library it.saga.*: an anomaly of a day as edited, with the justification, times and quantity chosen to settle it. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.pubblici.personale.dac.GpxDACGiustif;

import java.util.Date;

public class KrnDACWrapperAnomalia extends KrnDACAnomalia {

    private static final long serialVersionUID = 1L;

    private GpxDACGiustif giustifNew;
    private Date dtaInizioNew;
    private Date dtaFineNew;
    private Double qtaAnomNew;
    private Double qtaAnomNewDec;

    public GpxDACGiustif getGiustifNew() {
        return giustifNew;
    }

    public void setGiustifNew(GpxDACGiustif giustifNew) {
        this.giustifNew = giustifNew;
    }

    public Date getDtaInizioNew() {
        return dtaInizioNew;
    }

    public void setDtaInizioNew(Date dtaInizioNew) {
        this.dtaInizioNew = dtaInizioNew;
    }

    public Date getDtaFineNew() {
        return dtaFineNew;
    }

    public void setDtaFineNew(Date dtaFineNew) {
        this.dtaFineNew = dtaFineNew;
    }

    public Double getQtaAnomNew() {
        return qtaAnomNew;
    }

    public void setQtaAnomNew(Double qtaAnomNew) {
        this.qtaAnomNew = qtaAnomNew;
    }

    public Double getQtaAnomNewDec() {
        return qtaAnomNewDec;
    }

    public void setQtaAnomNewDec(Double qtaAnomNewDec) {
        this.qtaAnomNewDec = qtaAnomNewDec;
    }
}
