/*
 * Describes one entry with codVisita and desVisita strings, tpmeta and anAgenteVisita references,
 * a flgCollettiva flag and a list of GpxDTOVmperiod children, plus the CdtDTOLogBase fields. Each
 * GpxDTOVmperiod has its own visiteMed reference field; setting periods here does not fill that
 * field in the children, so the two sides are kept consistent only by the caller.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class GpxDTOVisiteMed extends CdtDTOLogBase
{
    private CdtDTOPkLite tpmeta;
    private CdtDTOPkLite anAgenteVisita;
    private String       codVisita;
    private String       desVisita;
    /**
     * Starts as false rather than null, unlike the other wrapper fields, but the setter accepts
     * null and getFlgCollettiva then returns null.
     */
    private Boolean      flgCollettiva = false;

    /**
     * Stored by reference and null until set, so an object with no children reads null here unless
     * the caller sets an empty list.
     */
    private List<GpxDTOVmperiod> periods;

    public CdtDTOPkLite getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(CdtDTOPkLite tpmeta) {
        this.tpmeta = tpmeta;
    }

    public CdtDTOPkLite getAnAgenteVisita() {
        return anAgenteVisita;
    }

    public void setAnAgenteVisita(CdtDTOPkLite anAgenteVisita) {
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

    public List<GpxDTOVmperiod> getPeriods() {
        return periods;
    }

    public void setPeriods(List<GpxDTOVmperiod> periods) {
        this.periods = periods;
    }
}
