/* Stand-in for the backend library it.saga.*: entity GpxDACTpPagOccasio, kind of occasional payment, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACTpPagOccasio extends CdtDACLogBaseClass {

    private String codTpPagOccasio;
    private String desTpPagOccasio;
    private String desTpPagOccasio2;
    private String desTpPagOccasio3;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    public String getCodTpPagOccasio() {
        return codTpPagOccasio;
    }

    public void setCodTpPagOccasio(String codTpPagOccasio) {
        this.codTpPagOccasio = codTpPagOccasio;
    }

    public String getDesTpPagOccasio() {
        return desTpPagOccasio;
    }

    public void setDesTpPagOccasio(String desTpPagOccasio) {
        this.desTpPagOccasio = desTpPagOccasio;
    }

    public String getDesTpPagOccasio2() {
        return desTpPagOccasio2;
    }

    public void setDesTpPagOccasio2(String desTpPagOccasio2) {
        this.desTpPagOccasio2 = desTpPagOccasio2;
    }

    public String getDesTpPagOccasio3() {
        return desTpPagOccasio3;
    }

    public void setDesTpPagOccasio3(String desTpPagOccasio3) {
        this.desTpPagOccasio3 = desTpPagOccasio3;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codTpPagOccasio + " - " + desTpPagOccasio;
    }
}
