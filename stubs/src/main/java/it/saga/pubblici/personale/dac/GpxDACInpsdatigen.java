/* Stand-in for the backend library it.saga.*: the INPS general data of an entity for its UNIEMENS returns (whether they are exported or deleted, and how the return is composed). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsdatigen extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Boolean flgEsporta;
    private Boolean flgElimina;
    private String tipoComposizione;
    private String codSogaut;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Boolean getFlgEsporta() {
        return flgEsporta;
    }

    public void setFlgEsporta(Boolean flgEsporta) {
        this.flgEsporta = flgEsporta;
    }

    public Boolean getFlgElimina() {
        return flgElimina;
    }

    public void setFlgElimina(Boolean flgElimina) {
        this.flgElimina = flgElimina;
    }

    public String getTipoComposizione() {
        return tipoComposizione;
    }

    public void setTipoComposizione(String tipoComposizione) {
        this.tipoComposizione = tipoComposizione;
    }

    public String getCodSogaut() {
        return codSogaut;
    }

    public void setCodSogaut(String codSogaut) {
        this.codSogaut = codSogaut;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codSogaut;
    }
}
