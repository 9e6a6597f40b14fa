/* Stand-in for the backend library it.saga.*: a row of an F24 as computed from a document's line, with its delay and voluntary-correction shares. */
package it.saga.pubblici.pagamenti.esportazione;

/** What is left to pay of the line on the instalment, the days of delay after the due date and the penalties and interest of a late payment. */
public class PagF24Row implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Integer giorniRitardo;
    private Double quotaInteressi;
    private Double quotaSanzioni;
    private Double sanzIntTardivita;
    private Integer riduzioneSanzioniPerRavvOp;
    private Double daPagare;

    public Integer getGiorniRitardo() {
        return giorniRitardo;
    }

    public void setGiorniRitardo(Integer giorniRitardo) {
        this.giorniRitardo = giorniRitardo;
    }

    public Double getQuotaInteressi() {
        return quotaInteressi;
    }

    public void setQuotaInteressi(Double quotaInteressi) {
        this.quotaInteressi = quotaInteressi;
    }

    public Double getQuotaSanzioni() {
        return quotaSanzioni;
    }

    public void setQuotaSanzioni(Double quotaSanzioni) {
        this.quotaSanzioni = quotaSanzioni;
    }

    public Double getSanzIntTardivita() {
        return sanzIntTardivita;
    }

    public void setSanzIntTardivita(Double sanzIntTardivita) {
        this.sanzIntTardivita = sanzIntTardivita;
    }

    public Integer getRiduzioneSanzioniPerRavvOp() {
        return riduzioneSanzioniPerRavvOp;
    }

    public void setRiduzioneSanzioniPerRavvOp(Integer riduzioneSanzioniPerRavvOp) {
        this.riduzioneSanzioniPerRavvOp = riduzioneSanzioniPerRavvOp;
    }

    public Double getDaPagare() {
        return daPagare;
    }

    public void setDaPagare(Double daPagare) {
        this.daPagare = daPagare;
    }
}
