/* Stand-in for the backend library it.saga.*: entity GpxDACCffiltri, a filter of the persons a training course is meant for: a kind of relationship, a meta value or another course. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCffiltri extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfcorso cfcorso;
    private String codTipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprlav tprlav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metavalFiltro;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfcorso cfcorsoFiltro;

    public GpxDACCfcorso getCfcorso() {
        return cfcorso;
    }

    public void setCfcorso(GpxDACCfcorso cfcorso) {
        this.cfcorso = cfcorso;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public GpxDACTprlav getTprlav() {
        return tprlav;
    }

    public void setTprlav(GpxDACTprlav tprlav) {
        this.tprlav = tprlav;
    }

    public GpxDACMetaval getMetavalFiltro() {
        return metavalFiltro;
    }

    public void setMetavalFiltro(GpxDACMetaval metavalFiltro) {
        this.metavalFiltro = metavalFiltro;
    }

    public GpxDACCfcorso getCfcorsoFiltro() {
        return cfcorsoFiltro;
    }

    public void setCfcorsoFiltro(GpxDACCfcorso cfcorsoFiltro) {
        this.cfcorsoFiltro = cfcorsoFiltro;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipo;
    }
}
