/* Stand-in for the backend library it.saga.*: a person that an act of civil status names (the subject, a parent, a witness). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A person that an act names, with the date of birth that the act records. */
@Entity
public class StcDACAttiPersone extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    private Date dataNas;
    /** The person's role in the act (e.g. UFFICIALE). */
    private String cod;
    /** The formula the person belongs to; null for the act's own persons. */
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiFormule attiFormula;
    /** The person in the single registry. */
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public Date getDataNas() {
        return dataNas;
    }

    public void setDataNas(Date dataNas) {
        this.dataNas = dataNas;
    }

    /** The age in whole years on the date; null without the date of birth or the date. */
    public Integer getEta(Date alla) {
        if (dataNas == null || alla == null) {
            return null;
        }
        Calendar nascita = Calendar.getInstance();
        nascita.setTime(dataNas);
        Calendar data = Calendar.getInstance();
        data.setTime(alla);
        int eta = data.get(Calendar.YEAR) - nascita.get(Calendar.YEAR);
        if (data.get(Calendar.DAY_OF_YEAR) < nascita.get(Calendar.DAY_OF_YEAR)) {
            eta--;
        }
        return eta;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public StcDACAttiFormule getAttiFormula() {
        return attiFormula;
    }

    public void setAttiFormula(StcDACAttiFormule attiFormula) {
        this.attiFormula = attiFormula;
    }

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }
}
