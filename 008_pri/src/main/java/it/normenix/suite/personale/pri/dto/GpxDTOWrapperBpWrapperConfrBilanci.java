/*
 * Carries one record as plain fields with public getters and setters, adding no behaviour beyond
 * what CdtDTOLogBase provides. Each record holds a dipendente id and nominativo, a grpperscontab
 * id and description, five Double amounts under each of the Bil1, Bil2 and Diff suffixes, three
 * Boolean flags, two dates, an Integer qtaMesedet and a provenienza string. Nothing here derives
 * one field from another, validates input or requires any order of calls. Every value is whatever
 * the last setter call stored.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/**
 * Every field is a wrapper type, so a new instance holds null everywhere until a setter runs, and
 * readers must treat null as "not set" rather than as zero or false.
 */
public class GpxDTOWrapperBpWrapperConfrBilanci extends CdtDTOLogBase {
    private Integer qtaMesedet;
    private Long idDipendente;
    private String nominativo;
    private Long idGrpperscontab;
    private String desGrpperscontab;
    /**
     * The five Bil1 amounts are independent slots numbered 1 to 5. The same numbering repeats for
     * Bil2 and Diff, and nothing in this class ties slot n of one group to slot n of another.
     */
    private Double impImporto1Bil1;
    private Double impImporto2Bil1;
    private Double impImporto3Bil1;
    private Double impImporto4Bil1;
    private Double impImporto5Bil1;
    private Double impImporto1Bil2;
    private Double impImporto2Bil2;
    private Double impImporto3Bil2;
    private Double impImporto4Bil2;
    private Double impImporto5Bil2;
    /**
     * The Diff amounts are stored, not computed, so setting Bil1 or Bil2 leaves them unchanged. If
     * a caller derives them by subtraction, double rounding applies: for example, 0.3 - 0.1 yields
     * 0.19999999999999998, not 0.2.
     */
    private Double impImporto1Diff;
    private Double impImporto2Diff;
    private Double impImporto3Diff;
    private Double impImporto4Diff;
    private Double impImporto5Diff;
    /**
     * The flags are three-state Boolean values. Unboxing a null one, as in if
     * (dto.getFlgEventi()), throws NullPointerException, so compare against Boolean.TRUE when null
     * is possible.
     */
    private Boolean flgModPrestaz;
    private Boolean flgModStatoLav;
    private Boolean flgEventi;
    /**
     * No check keeps dtaCessaz on or after dtaAssunz, and either date may be null.
     */
    private Date dtaAssunz;
    private Date dtaCessaz;
    private String provenienza;

    public GpxDTOWrapperBpWrapperConfrBilanci() {
    }

    public Integer getQtaMesedet() {
        return this.qtaMesedet;
    }

    public void setQtaMesedet(Integer qtaMesedet) {
        this.qtaMesedet = qtaMesedet;
    }

    public Long getIdDipendente() {
        return this.idDipendente;
    }

    public void setIdDipendente(Long idDipendente) {
        // The id is a boxed Long, so compare two ids with equals. With ==, values outside the
        // small cached range (-128 to 127) are compared as references.
        this.idDipendente = idDipendente;
    }

    public String getNominativo() {
        return this.nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Long getIdGrpperscontab() {
        return this.idGrpperscontab;
    }

    public void setIdGrpperscontab(Long idGrpperscontab) {
        this.idGrpperscontab = idGrpperscontab;
    }

    public String getDesGrpperscontab() {
        return this.desGrpperscontab;
    }

    public void setDesGrpperscontab(String desGrpperscontab) {
        this.desGrpperscontab = desGrpperscontab;
    }

    public Double getImpImporto1Bil1() {
        return this.impImporto1Bil1;
    }

    public void setImpImporto1Bil1(Double impImporto1Bil1) {
        // Accepts null, NaN or infinity without complaint. A stored null later throws
        // NullPointerException if a caller unboxes it into a primitive double.
        this.impImporto1Bil1 = impImporto1Bil1;
    }

    public Double getImpImporto2Bil1() {
        return this.impImporto2Bil1;
    }

    public void setImpImporto2Bil1(Double impImporto2Bil1) {
        this.impImporto2Bil1 = impImporto2Bil1;
    }

    public Double getImpImporto3Bil1() {
        return this.impImporto3Bil1;
    }

    public void setImpImporto3Bil1(Double impImporto3Bil1) {
        this.impImporto3Bil1 = impImporto3Bil1;
    }

    public Double getImpImporto4Bil1() {
        return this.impImporto4Bil1;
    }

    public void setImpImporto4Bil1(Double impImporto4Bil1) {
        this.impImporto4Bil1 = impImporto4Bil1;
    }

    public Double getImpImporto5Bil1() {
        return this.impImporto5Bil1;
    }

    public void setImpImporto5Bil1(Double impImporto5Bil1) {
        this.impImporto5Bil1 = impImporto5Bil1;
    }

    public Double getImpImporto1Bil2() {
        return this.impImporto1Bil2;
    }

    public void setImpImporto1Bil2(Double impImporto1Bil2) {
        this.impImporto1Bil2 = impImporto1Bil2;
    }

    public Double getImpImporto2Bil2() {
        return this.impImporto2Bil2;
    }

    public void setImpImporto2Bil2(Double impImporto2Bil2) {
        this.impImporto2Bil2 = impImporto2Bil2;
    }

    public Double getImpImporto3Bil2() {
        return this.impImporto3Bil2;
    }

    public void setImpImporto3Bil2(Double impImporto3Bil2) {
        this.impImporto3Bil2 = impImporto3Bil2;
    }

    public Double getImpImporto4Bil2() {
        return this.impImporto4Bil2;
    }

    public void setImpImporto4Bil2(Double impImporto4Bil2) {
        this.impImporto4Bil2 = impImporto4Bil2;
    }

    public Double getImpImporto5Bil2() {
        return this.impImporto5Bil2;
    }

    public void setImpImporto5Bil2(Double impImporto5Bil2) {
        this.impImporto5Bil2 = impImporto5Bil2;
    }

    public Double getImpImporto1Diff() {
        return this.impImporto1Diff;
    }

    public void setImpImporto1Diff(Double impImporto1Diff) {
        this.impImporto1Diff = impImporto1Diff;
    }

    public Double getImpImporto2Diff() {
        return this.impImporto2Diff;
    }

    public void setImpImporto2Diff(Double impImporto2Diff) {
        this.impImporto2Diff = impImporto2Diff;
    }

    public Double getImpImporto3Diff() {
        return this.impImporto3Diff;
    }

    public void setImpImporto3Diff(Double impImporto3Diff) {
        this.impImporto3Diff = impImporto3Diff;
    }

    public Double getImpImporto4Diff() {
        return this.impImporto4Diff;
    }

    public void setImpImporto4Diff(Double impImporto4Diff) {
        this.impImporto4Diff = impImporto4Diff;
    }

    public Double getImpImporto5Diff() {
        return this.impImporto5Diff;
    }

    public void setImpImporto5Diff(Double impImporto5Diff) {
        this.impImporto5Diff = impImporto5Diff;
    }

    public Boolean getFlgModPrestaz() {
        return this.flgModPrestaz;
    }

    public void setFlgModPrestaz(Boolean flgModPrestaz) {
        this.flgModPrestaz = flgModPrestaz;
    }

    public Boolean getFlgModStatoLav() {
        return this.flgModStatoLav;
    }

    public void setFlgModStatoLav(Boolean flgModStatoLav) {
        this.flgModStatoLav = flgModStatoLav;
    }

    public Boolean getFlgEventi() {
        return this.flgEventi;
    }

    public void setFlgEventi(Boolean flgEventi) {
        this.flgEventi = flgEventi;
    }

    public Date getDtaAssunz() {
        // Returns the stored Date object itself, not a copy, so changing it through the returned
        // reference also changes this record.
        return this.dtaAssunz;
    }

    public void setDtaAssunz(Date dtaAssunz) {
        this.dtaAssunz = dtaAssunz;
    }

    public Date getDtaCessaz() {
        return this.dtaCessaz;
    }

    public void setDtaCessaz(Date dtaCessaz) {
        this.dtaCessaz = dtaCessaz;
    }

    public String getProvenienza() {
        return this.provenienza;
    }

    public void setProvenienza(String provenienza) {
        // Stores the given String as is, with no trimming or check against allowed values, so an
        // empty string and null stay distinct.
        this.provenienza = provenienza;
    }
}
