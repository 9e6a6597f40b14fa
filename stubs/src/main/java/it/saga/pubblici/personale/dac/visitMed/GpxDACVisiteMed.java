/* Stand-in for the backend library it.saga.*: entity GpxDACVisiteMed, a kind of medical visit of the personnel (collective ones by an information of the persons' files), with its doctor and periods. */
package it.saga.pubblici.personale.dac.visitMed;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACVisiteMed extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    /** Who makes the visit, from the registry. */
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anAgenteVisita;
    private String codVisita;
    private String desVisita;
    private Boolean flgCollettiva;
    /** The periods as the form hands them; they are saved on their own. */
    @Transient
    private List<GpxDACVmperiod> periods;

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public An1DACAnagrafeUnica getAnAgenteVisita() {
        return anAgenteVisita;
    }

    public void setAnAgenteVisita(An1DACAnagrafeUnica anAgenteVisita) {
        this.anAgenteVisita = anAgenteVisita;
    }

    public String getCodVisita() {
        return codVisita;
    }

    public void setCodVisita(String codVisita) {
        this.codVisita = codVisita;
    }

    public String getDesVisita() {
        return desVisita;
    }

    public void setDesVisita(String desVisita) {
        this.desVisita = desVisita;
    }

    public Boolean getFlgCollettiva() {
        return flgCollettiva;
    }

    public void setFlgCollettiva(Boolean flgCollettiva) {
        this.flgCollettiva = flgCollettiva;
    }

    public List<GpxDACVmperiod> getPeriods() {
        return periods;
    }

    public void setPeriods(List<GpxDACVmperiod> periods) {
        this.periods = periods;
    }

    @Override
    public String toString() {
        return desVisita;
    }
}
