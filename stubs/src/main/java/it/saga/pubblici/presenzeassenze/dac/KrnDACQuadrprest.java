/* Stand-in for the backend library it.saga.*: a table of attendance presences, of one entity or of all. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACQuadrprest extends CdtDACLogBaseClass {

    private String codQuadrprest;
    private String desQuadrprest;
    private Boolean flgEnteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    public String getCodQuadrprest() {
        return codQuadrprest;
    }

    public void setCodQuadrprest(String codQuadrprest) {
        this.codQuadrprest = codQuadrprest;
    }

    public String getDesQuadrprest() {
        return desQuadrprest;
    }

    public void setDesQuadrprest(String desQuadrprest) {
        this.desQuadrprest = desQuadrprest;
    }

    public Boolean getFlgEnteaz() {
        return flgEnteaz;
    }

    public void setFlgEnteaz(Boolean flgEnteaz) {
        this.flgEnteaz = flgEnteaz;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }
}
