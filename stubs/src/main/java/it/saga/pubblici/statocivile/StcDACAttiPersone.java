/* Stand-in for the backend library it.saga.*: a person that an act of civil status names (the subject, a parent, a witness). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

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
}
