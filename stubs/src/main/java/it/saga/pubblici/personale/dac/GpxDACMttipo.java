/* Stand-in for the backend library it.saga.*: entity GpxDACMttipo, a kind of mission, of an entity or of all, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Transient;

import java.util.List;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACMttipo extends CdtDACLogBaseClass {

    /** The bands of the kind, as a save hands them: they are saved right after it, each by its CRUD. */
    @Transient
    private List<GpxDACMtfascextipo> listaFascePerTipo;

    private String codTipo;
    private String desTipo;
    private String desTipo2;
    private String desTipo3;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz ente;

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public String getDesTipo() {
        return desTipo;
    }

    public void setDesTipo(String desTipo) {
        this.desTipo = desTipo;
    }

    public String getDesTipo2() {
        return desTipo2;
    }

    public void setDesTipo2(String desTipo2) {
        this.desTipo2 = desTipo2;
    }

    public String getDesTipo3() {
        return desTipo3;
    }

    public void setDesTipo3(String desTipo3) {
        this.desTipo3 = desTipo3;
    }

    public GpxDACEnteaz getEnte() {
        return ente;
    }

    public void setEnte(GpxDACEnteaz ente) {
        this.ente = ente;
    }

    public List<GpxDACMtfascextipo> getListaFascePerTipo() {
        return listaFascePerTipo;
    }

    public void setListaFascePerTipo(List<GpxDACMtfascextipo> listaFascePerTipo) {
        this.listaFascePerTipo = listaFascePerTipo;
        addDACsToSave(listaFascePerTipo);
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTipo;
    }
}
