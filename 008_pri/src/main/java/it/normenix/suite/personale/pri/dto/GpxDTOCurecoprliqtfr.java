/*
 * Bundles one parent record with its entries: CdtDTOPkLite references, codes, dates and notes, a
 * block of fields with a docext suffix, a selection flag and a List of GpxDTOCurecoliqtfr entries.
 * Every member is a plain get/set pair, and only flgSelezionato gets a value in the constructor,
 * set to TRUE. The list and its elements are kept by reference, so a caller that edits the list or
 * its entries after setting it changes this DTO as well.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class GpxDTOCurecoprliqtfr extends CdtDTOLogBase {

    /**
     * enteaz and curecoCat, like tpprovv below, are references held exactly as given; the class
     * never checks that they are non-null.
     */
    private CdtDTOPkLite enteaz;
    private CdtDTOPkLite curecoCat;

    private CdtDTOPkLite tpprovv;
    private String codNumdereg;
    private Date dtaDereg;
    private String desNote;
    private String desNote2;
    private String desNote3;
    private String codStato;
    private String codNumprovv;
    private Date dtaProvv;

    /**
     * The two Dates in this block are mutable and kept by reference, like dtaDereg and dtaProvv
     * above; copy them before editing if this DTO must keep its values.
     */
    private String codKeydocext;
    private String codNumdocext;
    private Date dtaDocext;
    private String desStatodocext;
    private Date dtaAggstatodocext;

    private Boolean flgSelezionato;

    /**
     * Starts as null, not as an empty list, so loops over getArrLiqtfr() need a null check. Each
     * element is a GpxDTOCurecoliqtfr with its own curecoPr field; nothing here ties that field to
     * this parent object, so any link between them is up to the caller.
     */
    private List<GpxDTOCurecoliqtfr> arrLiqtfr;

    public GpxDTOCurecoprliqtfr() {
        super();
        flgSelezionato = true;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getCurecoCat() {
        return curecoCat;
    }

    public void setCurecoCat(CdtDTOPkLite curecoCat) {
        this.curecoCat = curecoCat;
    }

    public CdtDTOPkLite getTpprovv() {
        return tpprovv;
    }

    public void setTpprovv(CdtDTOPkLite tpprovv) {
        this.tpprovv = tpprovv;
    }

    public String getCodNumdereg() {
        return codNumdereg;
    }

    public void setCodNumdereg(String codNumdereg) {
        this.codNumdereg = codNumdereg;
    }

    public Date getDtaDereg() {
        return dtaDereg;
    }

    public void setDtaDereg(Date dtaDereg) {
        this.dtaDereg = dtaDereg;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesNote2() {
        return desNote2;
    }

    public void setDesNote2(String desNote2) {
        this.desNote2 = desNote2;
    }

    public String getDesNote3() {
        return desNote3;
    }

    public void setDesNote3(String desNote3) {
        this.desNote3 = desNote3;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getCodNumprovv() {
        return codNumprovv;
    }

    public void setCodNumprovv(String codNumprovv) {
        this.codNumprovv = codNumprovv;
    }

    public Date getDtaProvv() {
        return dtaProvv;
    }

    public void setDtaProvv(Date dtaProvv) {
        this.dtaProvv = dtaProvv;
    }

    public String getCodKeydocext() {
        return codKeydocext;
    }

    public void setCodKeydocext(String codKeydocext) {
        this.codKeydocext = codKeydocext;
    }

    public String getCodNumdocext() {
        return codNumdocext;
    }

    public void setCodNumdocext(String codNumdocext) {
        this.codNumdocext = codNumdocext;
    }

    public Date getDtaDocext() {
        return dtaDocext;
    }

    public void setDtaDocext(Date dtaDocext) {
        this.dtaDocext = dtaDocext;
    }

    public String getDesStatodocext() {
        return desStatodocext;
    }

    public void setDesStatodocext(String desStatodocext) {
        this.desStatodocext = desStatodocext;
    }

    public Date getDtaAggstatodocext() {
        return dtaAggstatodocext;
    }

    public void setDtaAggstatodocext(Date dtaAggstatodocext) {
        this.dtaAggstatodocext = dtaAggstatodocext;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }

    public List<GpxDTOCurecoliqtfr> getArrLiqtfr() {
        return arrLiqtfr;
    }

    public void setArrLiqtfr(List<GpxDTOCurecoliqtfr> arrLiqtfr) {
        this.arrLiqtfr = arrLiqtfr;
    }

}
