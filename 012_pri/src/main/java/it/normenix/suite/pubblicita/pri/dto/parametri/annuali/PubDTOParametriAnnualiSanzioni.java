/*
 * Holds eighteen nullable values of one year's parameters, on top of whatever the
 * TriDTOParametriAnnualiCommon superclass holds: thirteen Double values, two Integer counts, two
 * Boolean flags and one CdtDTOPkLite reference. Each value has a getter and setter pair that
 * stores and returns it unchanged. There is no validation, no defaulting and no value derived from
 * another, so every rule between fields is kept by the code that fills and reads the object.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

/** The sanctions section of a year's parameters: rates, minimum amounts, terms and the band of the sanctions. */
public class PubDTOParametriAnnualiSanzioni extends TriDTOParametriAnnualiCommon {
    /**
     * All thirteen Double fields, from here to impMinSanzOmsVers, are boxed, so null stays
     * distinct from 0.0; code that unboxes a getter result into a double throws
     * NullPointerException when the value was never set.
     */
    private Double impSanzErrForm;
    private Double percSanzInf;
    private Double percSanzOms;
    private Double percSanzInfRavvOp;
    private Double percSanzOmsRavvOp;
    /**
     * Values held as double are binary floating point: 0.1 + 0.2 gives 0.30000000000000004, so any
     * rounding of a product or sum built from these fields is left to the caller.
     */
    private Double percSanzTardVers;
    private Double percSanzOmsVers;
    private Double impMinSanzInf;
    private Double impMinSanzOms;
    private Double impMinSanzInfRavv;
    private Double impMinSanzOmsRavv;
    private Double impMinSanzTardVers;
    private Double impMinSanzOmsVers;
    /**
     * The setter keeps the caller's CdtDTOPkLite object itself, so later changes to that object
     * show through getFasciaSanzioni.
     */
    private CdtDTOPkLite fasciaSanzioni;
    /**
     * Integer, so a missing day count is null rather than 0; nothing bounds it, and a negative
     * value is stored as given.
     */
    private Integer giorniTermineSanzRid;
    /**
     * Boolean wrappers have three states: in a test such as if (dto.getFlgAccertRavvOp()) an unset
     * field throws NullPointerException instead of reading as false, while
     * Boolean.TRUE.equals(...) reads it as false.
     */
    private Boolean flgAccertRavvOpEntro;
    private Boolean flgAccertRavvOp;
    private Integer giorniTermineSanzRidVers;

    public Double getImpSanzErrForm() {
        return impSanzErrForm;
    }

    /**
     * Setters here accept any value, null included, and never compare one field with another.
     */
    public void setImpSanzErrForm(Double impSanzErrForm) {
        this.impSanzErrForm = impSanzErrForm;
    }

    public Double getPercSanzInf() {
        return percSanzInf;
    }

    public void setPercSanzInf(Double percSanzInf) {
        this.percSanzInf = percSanzInf;
    }

    public Double getPercSanzOms() {
        return percSanzOms;
    }

    public void setPercSanzOms(Double percSanzOms) {
        this.percSanzOms = percSanzOms;
    }

    public Double getPercSanzInfRavvOp() {
        return percSanzInfRavvOp;
    }

    public void setPercSanzInfRavvOp(Double percSanzInfRavvOp) {
        this.percSanzInfRavvOp = percSanzInfRavvOp;
    }

    public Double getPercSanzOmsRavvOp() {
        return percSanzOmsRavvOp;
    }

    public void setPercSanzOmsRavvOp(Double percSanzOmsRavvOp) {
        this.percSanzOmsRavvOp = percSanzOmsRavvOp;
    }

    public Double getPercSanzTardVers() {
        return percSanzTardVers;
    }

    public void setPercSanzTardVers(Double percSanzTardVers) {
        this.percSanzTardVers = percSanzTardVers;
    }

    public Double getPercSanzOmsVers() {
        return percSanzOmsVers;
    }

    public void setPercSanzOmsVers(Double percSanzOmsVers) {
        this.percSanzOmsVers = percSanzOmsVers;
    }

    public Double getImpMinSanzInf() {
        return impMinSanzInf;
    }

    public void setImpMinSanzInf(Double impMinSanzInf) {
        this.impMinSanzInf = impMinSanzInf;
    }

    public Double getImpMinSanzOms() {
        return impMinSanzOms;
    }

    public void setImpMinSanzOms(Double impMinSanzOms) {
        this.impMinSanzOms = impMinSanzOms;
    }

    public Double getImpMinSanzInfRavv() {
        return impMinSanzInfRavv;
    }

    public void setImpMinSanzInfRavv(Double impMinSanzInfRavv) {
        this.impMinSanzInfRavv = impMinSanzInfRavv;
    }

    public Double getImpMinSanzOmsRavv() {
        return impMinSanzOmsRavv;
    }

    public void setImpMinSanzOmsRavv(Double impMinSanzOmsRavv) {
        this.impMinSanzOmsRavv = impMinSanzOmsRavv;
    }

    public Double getImpMinSanzTardVers() {
        return impMinSanzTardVers;
    }

    public void setImpMinSanzTardVers(Double impMinSanzTardVers) {
        this.impMinSanzTardVers = impMinSanzTardVers;
    }

    public Double getImpMinSanzOmsVers() {
        return impMinSanzOmsVers;
    }

    public void setImpMinSanzOmsVers(Double impMinSanzOmsVers) {
        this.impMinSanzOmsVers = impMinSanzOmsVers;
    }

    public CdtDTOPkLite getFasciaSanzioni() {
        return fasciaSanzioni;
    }

    public void setFasciaSanzioni(CdtDTOPkLite fasciaSanzioni) {
        this.fasciaSanzioni = fasciaSanzioni;
    }

    public Integer getGiorniTermineSanzRid() {
        return giorniTermineSanzRid;
    }

    public void setGiorniTermineSanzRid(Integer giorniTermineSanzRid) {
        this.giorniTermineSanzRid = giorniTermineSanzRid;
    }

    public Boolean getFlgAccertRavvOpEntro() {
        return flgAccertRavvOpEntro;
    }

    public void setFlgAccertRavvOpEntro(Boolean flgAccertRavvOpEntro) {
        this.flgAccertRavvOpEntro = flgAccertRavvOpEntro;
    }

    public Boolean getFlgAccertRavvOp() {
        return flgAccertRavvOp;
    }

    public void setFlgAccertRavvOp(Boolean flgAccertRavvOp) {
        this.flgAccertRavvOp = flgAccertRavvOp;
    }

    /**
     * Stored independently of giorniTermineSanzRid; setting either one leaves the other unchanged.
     */
    public Integer getGiorniTermineSanzRidVers() {
        return giorniTermineSanzRidVers;
    }

    public void setGiorniTermineSanzRidVers(Integer giorniTermineSanzRidVers) {
        this.giorniTermineSanzRidVers = giorniTermineSanzRidVers;
    }
}
