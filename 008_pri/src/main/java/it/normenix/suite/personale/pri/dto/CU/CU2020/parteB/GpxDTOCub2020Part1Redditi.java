/*
 * Holds a cua reference and twenty-seven value fields numbered from 001 to 036, with no fields for
 * 012 to 020, for the mapper named in the annotation. The prefix of each field matches its type:
 * imp fields are Double, cod is String, flg is Boolean, dta fields are Date and qta fields are
 * Integer. Every field is a private slot whose setter stores the argument unchanged and whose
 * getter returns it, so nulls, negative numbers and out-of-range values all pass through. Nothing
 * here derives one field from another or computes a total.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part1RedditiMapper;

import java.util.Date;

@CdtDTOInfo(mapper = GpxCub2020Part1RedditiMapper.class)
public class GpxDTOCub2020Part1Redditi extends CdtDTOPkBase {

    /**
     * The constructor calls the inherited setFull with false before any field is set.
     */
    public GpxDTOCub2020Part1Redditi() {
        setFull(false);
    }
    
    /**
     * Fields are declared from the highest number down to the lowest. Declaration order has no
     * effect on the accessors, but anyone looking for a number should read the file from the
     * bottom up.
     */
    private Double imp036; 
    public void setImp036(Double imp036) {
        this.imp036 = imp036;
    }
    public Double getImp036() {
        return imp036;
    }

    private Double imp035; 
    public void setImp035(Double imp035) {
        this.imp035 = imp035;
    }
    public Double getImp035() {
        return imp035;
    }

    private Double imp034; 
    public void setImp034(Double imp034) {
        this.imp034 = imp034;
    }
    public Double getImp034() {
        return imp034;
    }

    private Double imp033; 
    public void setImp033(Double imp033) {
        this.imp033 = imp033;
    }
    public Double getImp033() {
        return imp033;
    }

    private Double imp032; 
    public void setImp032(Double imp032) {
        this.imp032 = imp032;
    }
    public Double getImp032() {
        return imp032;
    }

    private Double imp031; 
    public void setImp031(Double imp031) {
        this.imp031 = imp031;
    }
    public Double getImp031() {
        return imp031;
    }

    private Double imp030; 
    public void setImp030(Double imp030) {
        this.imp030 = imp030;
    }
    public Double getImp030() {
        return imp030;
    }

    private Double imp029; 
    public void setImp029(Double imp029) {
        this.imp029 = imp029;
    }
    public Double getImp029() {
        return imp029;
    }

    private Double imp028; 
    public void setImp028(Double imp028) {
        this.imp028 = imp028;
    }
    public Double getImp028() {
        return imp028;
    }

    private Double imp027; 
    public void setImp027(Double imp027) {
        this.imp027 = imp027;
    }
    public Double getImp027() {
        return imp027;
    }

    private Double imp026; 
    public void setImp026(Double imp026) {
        this.imp026 = imp026;
    }
    public Double getImp026() {
        return imp026;
    }

    private Double imp025; 
    public void setImp025(Double imp025) {
        this.imp025 = imp025;
    }
    public Double getImp025() {
        return imp025;
    }

    private Double imp024; 
    public void setImp024(Double imp024) {
        this.imp024 = imp024;
    }
    public Double getImp024() {
        return imp024;
    }

    private Double imp023; 
    public void setImp023(Double imp023) {
        this.imp023 = imp023;
    }
    public Double getImp023() {
        return imp023;
    }

    private Double imp022; 
    public void setImp022(Double imp022) {
        this.imp022 = imp022;
    }
    public Double getImp022() {
        return imp022;
    }

    private Double imp021; 
    public void setImp021(Double imp021) {
        this.imp021 = imp021;
    }
    public Double getImp021() {
        return imp021;
    }

    /**
     * cod011 is a String with no length or format check; an empty string and null are both stored
     * as they are.
     */
    private String cod011; 
    public void setCod011(String cod011) {
        this.cod011 = cod011;
    }
    public String getCod011() {
        return cod011;
    }

    /**
     * flg010 is a boxed Boolean with three states; unboxing it when it is null throws
     * NullPointerException.
     */
    private Boolean flg010; 
    public void setFlg010(Boolean flg010) {
        this.flg010 = flg010;
    }
    public Boolean getFlg010() {
        return flg010;
    }

    /**
     * java.util.Date is mutable and is stored by reference, so changing the Date object after
     * calling setDta009 also changes what getDta009 returns; dta008 behaves the same way.
     */
    private Date dta009; 
    public void setDta009(Date dta009) {
        this.dta009 = dta009;
    }
    public Date getDta009() {
        return dta009;
    }

    private Date dta008; 
    public void setDta008(Date dta008) {
        this.dta008 = dta008;
    }
    public Date getDta008() {
        return dta008;
    }

    /**
     * qta007 and qta006 are boxed Integers, so they read as null when unset and throw if unboxed
     * in that state.
     */
    private Integer qta007; 
    public void setQta007(Integer qta007) {
        this.qta007 = qta007;
    }
    public Integer getQta007() {
        return qta007;
    }

    private Integer qta006; 
    public void setQta006(Integer qta006) {
        this.qta006 = qta006;
    }
    public Integer getQta006() {
        return qta006;
    }

    /**
     * imp005 down to imp001 are five more nullable Doubles, handled in the same way as the
     * higher-numbered amounts.
     */
    private Double imp005; 
    public void setImp005(Double imp005) {
        this.imp005 = imp005;
    }
    public Double getImp005() {
        return imp005;
    }

    private Double imp004; 
    public void setImp004(Double imp004) {
        this.imp004 = imp004;
    }
    public Double getImp004() {
        return imp004;
    }

    private Double imp003; 
    public void setImp003(Double imp003) {
        this.imp003 = imp003;
    }
    public Double getImp003() {
        return imp003;
    }

    private Double imp002; 
    public void setImp002(Double imp002) {
        this.imp002 = imp002;
    }
    public Double getImp002() {
        return imp002;
    }

    private Double imp001; 
    public void setImp001(Double imp001) {
        this.imp001 = imp001;
    }
    public Double getImp001() {
        return imp001;
    }

    /**
     * Here cua is declared last, while the other parts declare it first; its accessors are the
     * same plain store and return.
     */
    private CdtDTOPkLite cua; 
    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
    public CdtDTOPkLite getCua() {
        return cua;
    }
    
}
