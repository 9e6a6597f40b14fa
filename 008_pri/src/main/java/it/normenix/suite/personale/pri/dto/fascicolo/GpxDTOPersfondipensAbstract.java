/*
 * Carries three CdtDTOPkLite references, three Date values, two Double values and a Boolean flag
 * through plain accessors, with no checks or conversions. GpxDTOPersfondipens and
 * GpxDTOPersfondipensbp both extend it and add nothing, so the two share exactly this state.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Declared concrete with private fields, so subclasses reach the state only through these
 * accessors.
 */
public class GpxDTOPersfondipensAbstract extends CdtDTOLogBase {

    private CdtDTOPkLite persona;
    private CdtDTOPkLite personatfr;
    private CdtDTOPkLite fondipenscat;
    /**
     * No ordering between dtaInizio and dtaFine is enforced, and the Date objects are kept by
     * reference, not copied.
     */
    private Date dtaInizio;
    private Date dtaFine;
    /**
     * prcContribvol and prcTfrvol are Double with no range check, so negative values, values above
     * 100 and null are all stored as given.
     */
    private Double prcContribvol;
    private Double prcTfrvol;
    private Boolean flgNodeduzcontr;
    private Date dtaAdesione;

    public CdtDTOPkLite getPersona() {
        return persona;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    public CdtDTOPkLite getPersonatfr() {
        return personatfr;
    }

    public void setPersonatfr(CdtDTOPkLite personatfr) {
        this.personatfr = personatfr;
    }

    public CdtDTOPkLite getFondipenscat() {
        return fondipenscat;
    }

    public void setFondipenscat(CdtDTOPkLite fondipenscat) {
        this.fondipenscat = fondipenscat;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public Double getPrcContribvol() {
        return prcContribvol;
    }

    public void setPrcContribvol(Double prcContribvol) {
        this.prcContribvol = prcContribvol;
    }

    public Double getPrcTfrvol() {
        return prcTfrvol;
    }

    public void setPrcTfrvol(Double prcTfrvol) {
        this.prcTfrvol = prcTfrvol;
    }

    public Boolean getFlgNodeduzcontr() {
        return flgNodeduzcontr;
    }

    public void setFlgNodeduzcontr(Boolean flgNodeduzcontr) {
        this.flgNodeduzcontr = flgNodeduzcontr;
    }

    public Date getDtaAdesione() {
        return dtaAdesione;
    }

    public void setDtaAdesione(Date dtaAdesione) {
        this.dtaAdesione = dtaAdesione;
    }
}
