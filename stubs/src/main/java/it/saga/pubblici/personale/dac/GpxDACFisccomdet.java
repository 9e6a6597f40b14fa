/* Stand-in for the backend library it.saga.*: entity GpxDACFisccomdet, a datum of a fiscal communication: its kind and value, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFisccomdet extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFisccom fisccom;
    private String codTipodet;
    private String desValore;
    private Double impValore;

    public GpxDACFisccom getFisccom() {
        return fisccom;
    }

    public void setFisccom(GpxDACFisccom fisccom) {
        this.fisccom = fisccom;
    }

    public String getCodTipodet() {
        return codTipodet;
    }

    public void setCodTipodet(String codTipodet) {
        this.codTipodet = codTipodet;
    }

    public String getDesValore() {
        return desValore;
    }

    public void setDesValore(String desValore) {
        this.desValore = desValore;
    }

    public Double getImpValore() {
        return impValore;
    }

    public void setImpValore(Double impValore) {
        this.impValore = impValore;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desValore;
    }
}
