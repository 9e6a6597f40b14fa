/*
 * Holds one row of a rule's split as a plain bean of references, read and written only by accessor
 * pairs with no checks or defaults. Its ripart fields share names and types with the matching
 * fields of GpxDTORegContab, so values can be copied field by field between the two.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A row of the split of an expense rule of accounting: the rule, the contribution it splits, with the chapter, commitment, beneficiary and kinds of entry it goes to. */
public class GpxDTORegContabGest extends CdtDTOLogBase {

    /**
     * Reference back to the owning rule; nothing here checks that the rule is an expense one, so
     * that condition rests with whoever fills the row.
     */
    private CdtDTOPkLite regcontab;
    /**
     * The contribution is held only as a reference, with no code or description beside it in this
     * class.
     */
    private CdtDTOPkLite contrib;
    private CdtDTOPkLite capitoloripart;
    private CdtDTOPkLite accimpripart;
    private CdtDTOPkLite benripart;
    private CdtDTOPkLite tipovociripart;
    private CdtDTOPkLite tipovociripsiopealt;
    /**
     * A Boolean wrapper with three states, null, true and false; unboxing an unset value throws
     * NullPointerException.
     */
    private Boolean flgSospesoripart;

    public CdtDTOPkLite getRegcontab() {
        return regcontab;
    }

    public void setRegcontab(CdtDTOPkLite regcontab) {
        this.regcontab = regcontab;
    }

    public CdtDTOPkLite getContrib() {
        return contrib;
    }

    public void setContrib(CdtDTOPkLite contrib) {
        this.contrib = contrib;
    }

    public CdtDTOPkLite getCapitoloripart() {
        return capitoloripart;
    }

    public void setCapitoloripart(CdtDTOPkLite capitoloripart) {
        this.capitoloripart = capitoloripart;
    }

    public CdtDTOPkLite getAccimpripart() {
        return accimpripart;
    }

    public void setAccimpripart(CdtDTOPkLite accimpripart) {
        this.accimpripart = accimpripart;
    }

    public CdtDTOPkLite getBenripart() {
        return benripart;
    }

    public void setBenripart(CdtDTOPkLite benripart) {
        this.benripart = benripart;
    }

    public CdtDTOPkLite getTipovociripart() {
        return tipovociripart;
    }

    public void setTipovociripart(CdtDTOPkLite tipovociripart) {
        this.tipovociripart = tipovociripart;
    }

    public CdtDTOPkLite getTipovociripsiopealt() {
        return tipovociripsiopealt;
    }

    public void setTipovociripsiopealt(CdtDTOPkLite tipovociripsiopealt) {
        this.tipovociripsiopealt = tipovociripsiopealt;
    }

    public Boolean getFlgSospesoripart() {
        return flgSospesoripart;
    }

    public void setFlgSospesoripart(Boolean flgSospesoripart) {
        this.flgSospesoripart = flgSospesoripart;
    }
}
