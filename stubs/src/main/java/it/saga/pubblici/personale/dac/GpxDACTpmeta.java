/* Stand-in for the backend library it.saga.*: a type of curriculum entry (level, office, cost centre) of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTpmeta extends CdtDACLogBaseClass {

    private String codTpmeta;
    private String desTpmeta;

    public String getCodTpmeta() {
        return codTpmeta;
    }

    public void setCodTpmeta(String codTpmeta) {
        this.codTpmeta = codTpmeta;
    }

    public String getDesTpmeta() {
        return desTpmeta;
    }

    public void setDesTpmeta(String desTpmeta) {
        this.desTpmeta = desTpmeta;
    }
}
