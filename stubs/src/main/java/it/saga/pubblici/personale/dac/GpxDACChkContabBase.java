/* Stand-in for the backend library it.saga.*: a row of the check of an accounting of the payroll: a pay slip's element (pay item, contribution, charge or taxation), its amount on the pay slip and in the accounting and their difference. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACChkContabBase extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSocced socced;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDetsocced detsocced;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFisced fisced;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoxced voxced;

    private String codTipoele;
    private String desTipoele;
    private Double impCedolino;
    private Double impContab;
    private Double impDifferenza;

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACSocced getSocced() {
        return socced;
    }

    public void setSocced(GpxDACSocced socced) {
        this.socced = socced;
    }

    public GpxDACDetsocced getDetsocced() {
        return detsocced;
    }

    public void setDetsocced(GpxDACDetsocced detsocced) {
        this.detsocced = detsocced;
    }

    public GpxDACFisced getFisced() {
        return fisced;
    }

    public void setFisced(GpxDACFisced fisced) {
        this.fisced = fisced;
    }

    public GpxDACVoxced getVoxced() {
        return voxced;
    }

    public void setVoxced(GpxDACVoxced voxced) {
        this.voxced = voxced;
    }

    public String getCodTipoele() {
        return codTipoele;
    }

    public void setCodTipoele(String codTipoele) {
        this.codTipoele = codTipoele;
    }

    public String getDesTipoele() {
        return desTipoele;
    }

    public void setDesTipoele(String desTipoele) {
        this.desTipoele = desTipoele;
    }

    public Double getImpCedolino() {
        return impCedolino;
    }

    public void setImpCedolino(Double impCedolino) {
        this.impCedolino = impCedolino;
    }

    public Double getImpContab() {
        return impContab;
    }

    public void setImpContab(Double impContab) {
        this.impContab = impContab;
    }

    public Double getImpDifferenza() {
        return impDifferenza;
    }

    public void setImpDifferenza(Double impDifferenza) {
        this.impDifferenza = impDifferenza;
    }
}
