/*
 * Holds one record as a set of fields: a cub reference, strings, boxed booleans, two boxed
 * integers, one Double, a Date and a name string. Every accessor simply stores or returns its
 * field, and every field is null until it is set.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Extends CdtDTOLogBase and declares no constructor, so instances are built with the implicit
 * no-argument one and filled through setters.
 */
public class GpxDTOCubdetfam2021 extends CdtDTOLogBase {

    private CdtDTOPkLite cub;
    private String cod001;
    private Boolean flg002;
    private Boolean flg003;
    private String cfs004;
    /**
     * Unlike the string cod fields in this class, cod005 and cod006 are Integers, so values such
     * as 07 lose their leading zero: the stored value is 7.
     */
    private Integer cod005;
    private Integer cod006;
    /**
     * A Double with no range check, so 150.0, -5.0 or NaN are stored as given.
     */
    private Double prcA07;
    private String codB07;
    private Boolean flg008;
    /**
     * java.util.Date is mutable. The setter and getter pass the same instance around, so calling
     * setTime on it elsewhere changes the value this DTO reports.
     */
    private Date dtaNascita;
    private String desNominativo;

    public void setCub(CdtDTOPkLite v) {
        this.cub = v;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }

    public void setCod001(String v) {
        this.cod001 = v;
    }

    public String getCod001() {
        return this.cod001;
    }

    public void setFlg002(Boolean v) {
        this.flg002 = v;
    }

    public Boolean getFlg002() {
        return this.flg002;
    }

    public void setFlg003(Boolean v) {
        this.flg003 = v;
    }

    public Boolean getFlg003() {
        return this.flg003;
    }

    public void setCfs004(String v) {
        this.cfs004 = v;
    }

    public String getCfs004() {
        return this.cfs004;
    }

    public void setCod005(Integer v) {
        this.cod005 = v;
    }

    public Integer getCod005() {
        return this.cod005;
    }

    public void setCod006(Integer v) {
        this.cod006 = v;
    }

    public Integer getCod006() {
        return this.cod006;
    }

    public void setPrcA07(Double v) {
        this.prcA07 = v;
    }

    public Double getPrcA07() {
        return this.prcA07;
    }

    public void setCodB07(String v) {
        this.codB07 = v;
    }

    public String getCodB07() {
        return this.codB07;
    }

    public void setFlg008(Boolean v) {
        this.flg008 = v;
    }

    public Boolean getFlg008() {
        return this.flg008;
    }

    /**
     * The argument is stored without a defensive copy; pass new Date(d.getTime()) if the caller
     * goes on to modify d.
     */
    public void setDtaNascita(Date v) {
        this.dtaNascita = v;
    }

    public Date getDtaNascita() {
        return this.dtaNascita;
    }

    public void setDesNominativo(String v) {
        this.desNominativo = v;
    }

    public String getDesNominativo() {
        return this.desNominativo;
    }

}
