/*
 * Holds six CdtDTOPkLite references and one Boolean flag, each with a plain getter and setter and
 * no validation. The fields have no access modifier, so code in this package can read and write
 * them directly as well as through the accessors. The class inherits everything else from
 * CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTORegContaboneReduct  extends  CdtDTOLogBase {
    
    /**
     * Each reference starts null and stays null until set; no field is required by this class.
     */
    CdtDTOPkLite contrib;
    CdtDTOPkLite capitoloripart;
    CdtDTOPkLite accimpripart;
    CdtDTOPkLite tipovociripart;
    CdtDTOPkLite benripart;
    CdtDTOPkLite tipovociripsiopealt;
    /**
     * A Boolean wrapper, so it has three states: true, false, or null when never set. Callers
     * unboxing it must handle null first.
     */
    Boolean flgSospesoripart;

    public CdtDTOPkLite getContrib() {
        return this.contrib;
    }

    public void setContrib(CdtDTOPkLite contrib) {
        this.contrib = contrib;
    }

    public CdtDTOPkLite getCapitoloripart() {
        return this.capitoloripart;
    }

    public void setCapitoloripart(CdtDTOPkLite capitoloripart) {
        this.capitoloripart = capitoloripart;
    }

    public CdtDTOPkLite getAccimpripart() {
        return this.accimpripart;
    }

    public void setAccimpripart(CdtDTOPkLite accimpripart) {
        this.accimpripart = accimpripart;
    }

    public CdtDTOPkLite getTipovociripart() {
        return this.tipovociripart;
    }

    public void setTipovociripart(CdtDTOPkLite tipovociripart) {
        this.tipovociripart = tipovociripart;
    }

    public CdtDTOPkLite getBenripart() {
        return this.benripart;
    }

    public void setBenripart(CdtDTOPkLite benripart) {
        this.benripart = benripart;
    }

    public CdtDTOPkLite getTipovociripsiopealt() {
        return this.tipovociripsiopealt;
    }

    public void setTipovociripsiopealt(CdtDTOPkLite tipovociripsiopealt) {
        this.tipovociripsiopealt = tipovociripsiopealt;
    }

    public Boolean getFlgSospesoripart() {
        return this.flgSospesoripart;
    }

    public void setFlgSospesoripart(Boolean flgSospesoripart) {
        this.flgSospesoripart = flgSospesoripart;
    }

}
