/*
 * Holds what every 770 SF row shares: the key of its return, its row code, the key of its
 * intermediary and the first registry block, fields cfs001 to cod011. The class is abstract, so
 * only subclasses such as GpxDTO770sf are built. They add their own fields and inherit these
 * getters and setters, which store and return values without checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A row of the SF part of a 770 return: what the tables of every year share: its return, row code and intermediary, the payee's registry data (fields 001 to 011).
 */
public abstract class GpxDTO770sfBase extends CdtDTOLogBase {

    /**
     * cu770 and dac770interm hold CdtDTOPkLite keys, not the full return or intermediary. A
     * GpxDTO770interm's list may hold this row while dac770interm names another, since nothing
     * here ties the two together.
     */
    private CdtDTOPkLite cu770;
    private String codRigo;
    private CdtDTOPkLite dac770interm;
    /**
     * The prefixes follow the field types: cfs, des and cod fields are strings, and the dta field
     * is the Date.
     */
    private String cfs001;
    private String des002;
    private String des003;
    private String cod004;
    /**
     * The block's one Date. The getter returns the same mutable instance, so changes made through
     * it reach this row.
     */
    private Date dta005;
    private String des006;
    private String cod007;
    private String des008;
    private String cod009;
    private String des010;
    private String cod011;

    public CdtDTOPkLite getCu770() {
        return cu770;
    }

    public void setCu770(CdtDTOPkLite cu770) {
        this.cu770 = cu770;
    }

    public String getCodRigo() {
        return codRigo;
    }

    public void setCodRigo(String codRigo) {
        this.codRigo = codRigo;
    }

    public CdtDTOPkLite getDac770interm() {
        return dac770interm;
    }

    public void setDac770interm(CdtDTOPkLite dac770interm) {
        this.dac770interm = dac770interm;
    }

    public String getCfs001() {
        return cfs001;
    }

    public void setCfs001(String cfs001) {
        this.cfs001 = cfs001;
    }

    public String getDes002() {
        return des002;
    }

    public void setDes002(String des002) {
        this.des002 = des002;
    }

    public String getDes003() {
        return des003;
    }

    public void setDes003(String des003) {
        this.des003 = des003;
    }

    public String getCod004() {
        return cod004;
    }

    public void setCod004(String cod004) {
        this.cod004 = cod004;
    }

    public Date getDta005() {
        return dta005;
    }

    public void setDta005(Date dta005) {
        this.dta005 = dta005;
    }

    public String getDes006() {
        return des006;
    }

    public void setDes006(String des006) {
        this.des006 = des006;
    }

    public String getCod007() {
        return cod007;
    }

    public void setCod007(String cod007) {
        this.cod007 = cod007;
    }

    public String getDes008() {
        return des008;
    }

    public void setDes008(String des008) {
        this.des008 = des008;
    }

    public String getCod009() {
        return cod009;
    }

    public void setCod009(String cod009) {
        this.cod009 = cod009;
    }

    public String getDes010() {
        return des010;
    }

    public void setDes010(String des010) {
        this.des010 = des010;
    }

    public String getCod011() {
        return cod011;
    }

    public void setCod011(String cod011) {
        this.cod011 = cod011;
    }
}
