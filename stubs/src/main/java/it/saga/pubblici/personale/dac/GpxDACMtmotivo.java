/* Stand-in for the backend library it.saga.*: entity GpxDACMtmotivo, a reason of a mission, of an entity or of all, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACMtmotivo extends CdtDACLogBaseClass {

    private String codMotivo;
    private String desMotivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz ente;

    public String getCodMotivo() {
        return codMotivo;
    }

    public void setCodMotivo(String codMotivo) {
        this.codMotivo = codMotivo;
    }

    public String getDesMotivo() {
        return desMotivo;
    }

    public void setDesMotivo(String desMotivo) {
        this.desMotivo = desMotivo;
    }

    public GpxDACEnteaz getEnte() {
        return ente;
    }

    public void setEnte(GpxDACEnteaz ente) {
        this.ente = ente;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desMotivo;
    }
}
