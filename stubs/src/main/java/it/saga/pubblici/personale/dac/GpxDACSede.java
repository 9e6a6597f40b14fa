/* Stand-in for the backend library it.saga.*: a site (office) of an entity of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACSede extends CdtDACLogBaseClass {

    private String codSede;
    private String desSede;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    /** Asks a read to load the entity too; it is read when it is first used. */
    public void selEnteaz() {
    }

    @Override
    public String toString() {
        return desSede;
    }

    public String getCodSede() {
        return codSede;
    }

    public void setCodSede(String codSede) {
        this.codSede = codSede;
    }

    public String getDesSede() {
        return desSede;
    }

    public void setDesSede(String desSede) {
        this.desSede = desSede;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }
}
