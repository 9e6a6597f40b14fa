/* Stand-in for the backend library it.saga.*: entity ApeDACTecstr, a technician of a structures' report (denuncia) of a building practice. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Transient;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACTecstr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACDenstr denstr;

    public ApeDACDenstr getDenstr() {
        return denstr;
    }

    public void setDenstr(ApeDACDenstr denstr) {
        this.denstr = denstr;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Codtec;

    public An1DACAnagrafeUnica getAn1Codtec() {
        return an1Codtec;
    }

    public void setAn1Codtec(An1DACAnagrafeUnica an1Codtec) {
        this.an1Codtec = an1Codtec;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti recapito;

    public An1DACRecapiti getRecapito() {
        return recapito;
    }

    public void setRecapito(An1DACRecapiti recapito) {
        this.recapito = recapito;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1LegaleRap;

    public An1DACAnagrafeUnica getAn1LegaleRap() {
        return an1LegaleRap;
    }

    public void setAn1LegaleRap(An1DACAnagrafeUnica an1LegaleRap) {
        this.an1LegaleRap = an1LegaleRap;
    }

    private Long tiptec;

    public Long getTiptec() {
        return tiptec;
    }

    public void setTiptec(Long tiptec) {
        this.tiptec = tiptec;
    }

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** The entity as its callers show it: its denstr and an1Codtec. */
    @Override
    public String toString() {
        return denstr + " - " + an1Codtec;
    }
}
