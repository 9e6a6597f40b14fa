/* Stand-in for the backend library it.saga.*: a request for authorisation (of a justification or a clocking) as a person's list shows it. */
package it.saga.pubblici.presenzeassenze.dac.webapp;

import java.util.Date;

public class KrnDACWAutorGiuTimb implements KrnDACBeanItemInterface {

    private Date dtaInizio;
    private Date dtaFine;
    private String strOraInizio;
    private String strOraFine;
    private Double qtaGiustifDec;
    private String extendedCodEu;
    private String desGiustif;
    private String desStato;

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

    public String getStrOraInizio() {
        return strOraInizio;
    }

    public void setStrOraInizio(String strOraInizio) {
        this.strOraInizio = strOraInizio;
    }

    public String getStrOraFine() {
        return strOraFine;
    }

    public void setStrOraFine(String strOraFine) {
        this.strOraFine = strOraFine;
    }

    public Double getQtaGiustifDec() {
        return qtaGiustifDec;
    }

    public void setQtaGiustifDec(Double qtaGiustifDec) {
        this.qtaGiustifDec = qtaGiustifDec;
    }

    public String getExtendedCodEu() {
        return extendedCodEu;
    }

    public void setExtendedCodEu(String extendedCodEu) {
        this.extendedCodEu = extendedCodEu;
    }

    public String getDesGiustif() {
        return desGiustif;
    }

    public void setDesGiustif(String desGiustif) {
        this.desGiustif = desGiustif;
    }

    public String getDesStato() {
        return desStato;
    }

    public void setDesStato(String desStato) {
        this.desStato = desStato;
    }
}
