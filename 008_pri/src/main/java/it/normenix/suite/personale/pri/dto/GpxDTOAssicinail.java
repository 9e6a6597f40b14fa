/*
 * Holds one record on top of CdtDTOLogBase: a Double prcOnere, two Double bounds impSogliamin and
 * impSogliamax, a start Date, and references to a GpxDTOQualxpos and a GpxDTOQualxcontr. Accessors
 * only assign and return, so no call order matters.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOAssicinail extends CdtDTOLogBase {
    
    private Double prcOnere;
    
    /**
     * impSogliamax and impSogliamin are stored independently. A minimum above the maximum, say
     * 500.0 against 100.0, is accepted as given.
     */
    private Double impSogliamax;
    
    private Double impSogliamin;
    
    private Date dtaInizio;
    
    private GpxDTOQualxpos qualxpos;
    
    private GpxDTOQualxcontr qualxcontr;

    public void setPrcOnere(Double prcOnere) {
        this.prcOnere = prcOnere;
    }

    public Double getPrcOnere() {
        return prcOnere;
    }

    public void setImpSogliamax(Double impSogliamax) {
        this.impSogliamax = impSogliamax;
    }

    public Double getImpSogliamax() {
        return impSogliamax;
    }

    public void setImpSogliamin(Double impSogliamin) {
        this.impSogliamin = impSogliamin;
    }

    public Double getImpSogliamin() {
        return impSogliamin;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setQualxpos(GpxDTOQualxpos qualxpos) {
        this.qualxpos = qualxpos;
    }

    public GpxDTOQualxpos getQualxpos() {
        return qualxpos;
    }

    public void setQualxcontr(GpxDTOQualxcontr qualxcontr) {
        this.qualxcontr = qualxcontr;
    }

    public GpxDTOQualxcontr getQualxcontr() {
        return qualxcontr;
    }
}
