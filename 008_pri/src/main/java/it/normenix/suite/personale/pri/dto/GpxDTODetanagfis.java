/*
 * Holds a person's family tax-deduction data over a span of months as plain boxed fields, plus a
 * list of family members. Every setter stores the value or reference it receives, and every getter
 * returns it unchanged. Nothing here checks ranges, that the span is in order, or that the totals
 * agree with the list. Choosing between totals and list by flgUsodetfamcar is left to the code
 * that reads this object.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;

import java.util.List;

/**
 * A person's tax deductions for dependent family over a span of months: the totals of the spouse, children and other
 * relatives, or the family members' rows (listaFamcarfisc) when flgUsodetfamcar is set.
 */
public class GpxDTODetanagfis extends CdtDTOLogBase {

    /**
     * Key of the person the deductions belong to.
     */
    private CdtDTOPkLite persona;
    private String codCatredd;
    /**
     * The start and end of the span are each a month and a year in separate Integers. For example,
     * March 2020 to December 2020 is stored as 3, 2020, 12, 2020. Nothing checks that months fall
     * in 1 to 12 or that the end comes after the start.
     */
    private Integer qtaMeseini;
    private Integer qtaAnnoini;
    private Integer qtaMesefine;
    private Integer qtaAnnofine;
    /**
     * Setting this flag does not clear either the totals or listaFamcarfisc, so both can be filled
     * at once.
     */
    private Boolean flgUsodetfamcar;
    private Boolean flgConiugecarico;
    private Boolean flgFigliasscon;
    /**
     * Counts and percentages are boxed and may be null. Nothing ties a count to a percentage or
     * keeps a percentage within a range.
     */
    private Integer qtaAltrifam;
    private Double prcAltrifam;
    private Double prcFigli1;
    private Double prcFigli2;
    /**
     * The fields ending in 1 and 2 are separate sets of counts. Writing one set never changes the
     * other.
     */
    private Integer qtaFigli1;
    private Integer qtaFigli2;
    private Integer qtaFigli3anni1;
    private Integer qtaFigli3anni2;
    private Integer qtaFigliph1;
    private Integer qtaFigliph2;
    private Integer qtaFigli3anniph1;
    private Integer qtaFigli3anniph2;
    /**
     * Stored and returned as the same List reference, so changes made through either side are
     * shared. Null and an empty list are both possible.
     */
    private List<GpxDTOCompNucleoFam> listaFamcarfisc;

    public CdtDTOPkLite getPersona() {
        return persona;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    public String getCodCatredd() {
        return codCatredd;
    }

    public void setCodCatredd(String codCatredd) {
        this.codCatredd = codCatredd;
    }

    public Integer getQtaMeseini() {
        return qtaMeseini;
    }

    public void setQtaMeseini(Integer qtaMeseini) {
        this.qtaMeseini = qtaMeseini;
    }

    public Integer getQtaAnnoini() {
        return qtaAnnoini;
    }

    public void setQtaAnnoini(Integer qtaAnnoini) {
        this.qtaAnnoini = qtaAnnoini;
    }

    public Integer getQtaMesefine() {
        return qtaMesefine;
    }

    public void setQtaMesefine(Integer qtaMesefine) {
        this.qtaMesefine = qtaMesefine;
    }

    public Integer getQtaAnnofine() {
        return qtaAnnofine;
    }

    public void setQtaAnnofine(Integer qtaAnnofine) {
        this.qtaAnnofine = qtaAnnofine;
    }

    public Boolean getFlgUsodetfamcar() {
        return flgUsodetfamcar;
    }

    public void setFlgUsodetfamcar(Boolean flgUsodetfamcar) {
        this.flgUsodetfamcar = flgUsodetfamcar;
    }

    public Boolean getFlgConiugecarico() {
        return flgConiugecarico;
    }

    public void setFlgConiugecarico(Boolean flgConiugecarico) {
        this.flgConiugecarico = flgConiugecarico;
    }

    public Boolean getFlgFigliasscon() {
        return flgFigliasscon;
    }

    public void setFlgFigliasscon(Boolean flgFigliasscon) {
        this.flgFigliasscon = flgFigliasscon;
    }

    public Integer getQtaAltrifam() {
        return qtaAltrifam;
    }

    public void setQtaAltrifam(Integer qtaAltrifam) {
        this.qtaAltrifam = qtaAltrifam;
    }

    public Double getPrcAltrifam() {
        return prcAltrifam;
    }

    public void setPrcAltrifam(Double prcAltrifam) {
        this.prcAltrifam = prcAltrifam;
    }

    public Double getPrcFigli1() {
        return prcFigli1;
    }

    public void setPrcFigli1(Double prcFigli1) {
        this.prcFigli1 = prcFigli1;
    }

    public Double getPrcFigli2() {
        return prcFigli2;
    }

    public void setPrcFigli2(Double prcFigli2) {
        this.prcFigli2 = prcFigli2;
    }

    public Integer getQtaFigli1() {
        return qtaFigli1;
    }

    public void setQtaFigli1(Integer qtaFigli1) {
        this.qtaFigli1 = qtaFigli1;
    }

    public Integer getQtaFigli2() {
        return qtaFigli2;
    }

    public void setQtaFigli2(Integer qtaFigli2) {
        this.qtaFigli2 = qtaFigli2;
    }

    public Integer getQtaFigli3anni1() {
        return qtaFigli3anni1;
    }

    public void setQtaFigli3anni1(Integer qtaFigli3anni1) {
        this.qtaFigli3anni1 = qtaFigli3anni1;
    }

    public Integer getQtaFigli3anni2() {
        return qtaFigli3anni2;
    }

    public void setQtaFigli3anni2(Integer qtaFigli3anni2) {
        this.qtaFigli3anni2 = qtaFigli3anni2;
    }

    public Integer getQtaFigliph1() {
        return qtaFigliph1;
    }

    public void setQtaFigliph1(Integer qtaFigliph1) {
        this.qtaFigliph1 = qtaFigliph1;
    }

    public Integer getQtaFigliph2() {
        return qtaFigliph2;
    }

    public void setQtaFigliph2(Integer qtaFigliph2) {
        this.qtaFigliph2 = qtaFigliph2;
    }

    public Integer getQtaFigli3anniph1() {
        return qtaFigli3anniph1;
    }

    public void setQtaFigli3anniph1(Integer qtaFigli3anniph1) {
        this.qtaFigli3anniph1 = qtaFigli3anniph1;
    }

    public Integer getQtaFigli3anniph2() {
        return qtaFigli3anniph2;
    }

    public void setQtaFigli3anniph2(Integer qtaFigli3anniph2) {
        this.qtaFigli3anniph2 = qtaFigli3anniph2;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GpxDTOCompNucleoFam> getListaFamcarfisc() {
        return listaFamcarfisc;
    }

    public void setListaFamcarfisc(List<GpxDTOCompNucleoFam> listaFamcarfisc) {
        this.listaFamcarfisc = listaFamcarfisc;
    }
}
