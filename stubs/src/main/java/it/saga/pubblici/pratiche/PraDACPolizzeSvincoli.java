/* Stand-in for the backend library it.saga.*: entity PraDACPolizzeSvincoli, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACPolizzeSvincoli extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPolizze polizza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datsvi;
    private Double impsvi;
    private String note;

    public PraDACPolizze getPolizza() {
        return polizza;
    }

    public void setPolizza(PraDACPolizze polizza) {
        this.polizza = polizza;
    }

    public Date getDatsvi() {
        return datsvi;
    }

    public void setDatsvi(Date datsvi) {
        this.datsvi = datsvi;
    }

    public Double getImpsvi() {
        return impsvi;
    }

    public void setImpsvi(Double impsvi) {
        this.impsvi = impsvi;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** The entity as its callers show it: its polizza. */
    @Override
    public String toString() {
        return String.valueOf(polizza);
    }
}
