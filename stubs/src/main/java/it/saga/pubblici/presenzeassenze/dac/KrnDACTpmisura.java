/* Stand-in for the backend library it.saga.*: a kind of attendance measure (how a clock records). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class KrnDACTpmisura extends CdtDACLogBaseClass {

    private Boolean flgRilevapreasse;
    private String desTpmisura;
    private String codTpmisura;

    public Boolean getFlgRilevapreasse() {
        return flgRilevapreasse;
    }

    public void setFlgRilevapreasse(Boolean flgRilevapreasse) {
        this.flgRilevapreasse = flgRilevapreasse;
    }

    public String getDesTpmisura() {
        return desTpmisura;
    }

    public void setDesTpmisura(String desTpmisura) {
        this.desTpmisura = desTpmisura;
    }

    public String getCodTpmisura() {
        return codTpmisura;
    }

    public void setCodTpmisura(String codTpmisura) {
        this.codTpmisura = codTpmisura;
    }

    @Override
    public String toString() {
        return desTpmisura;
    }
}
