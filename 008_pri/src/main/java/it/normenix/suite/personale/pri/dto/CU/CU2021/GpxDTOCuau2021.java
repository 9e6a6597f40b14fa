/*
 * Holds a flat set of values, namely strings, boxed booleans, one boxed integer, many boxed
 * doubles and one CdtDTOPkLite reference, which callers fill through setters and read back through
 * getters. No method computes, validates or converts anything: each setter stores its argument in
 * its own private field, and each getter returns that field unchanged. No constructor is declared
 * and no field has an initializer, so every field starts as null. Fields can be set and read in
 * any order, and nothing ties one field to another.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Adds its own fields on top of CdtDTOLogBase and overrides nothing, so any behaviour inherited
 * from the base class is unchanged here.
 */
public class GpxDTOCuau2021 extends CdtDTOLogBase {


    /**
     * Stored exactly as given: a setter does not trim it, check its length or reject an empty
     * string, and null is a valid stored value.
     */
    private  String codProvenienza;
    private  String des030;
    private  String cfs105;
    /**
     * The cfs fields are plain Strings with no format rule enforced here, so any text, including
     * an empty string, is kept as passed.
     */
    private  String cfs101;
    private  String cfs073;
    private  String cfs072;
    private  String cfs071;
    private  String cfs052;
    private  String cfs029;
    /**
     * A boxed Boolean has three states: true, false and null for never set. Unboxing a null in a
     * condition such as if (getFlg036()) throws NullPointerException, so callers must check for
     * null first.
     */
    private  Boolean flg036;
    private  Boolean flg003;
    /**
     * The only Integer field. Null and 0 are different values here, and arithmetic such as
     * getQta002() + 1 on an unset field throws NullPointerException during unboxing.
     */
    private  Integer qta002;
    /**
     * The cod fields are Strings, not numbers, so a leading zero is kept: "007" and "7" are stored
     * and compared as different values.
     */
    private  String cod033;
    private  String cod032;
    private  String cod006;
    private  String cod001;
    /**
     * The imp fields are binary floating-point Doubles, so sums can carry rounding error: 0.1 +
     * 0.2 gives 0.30000000000000004. Round or compare with a tolerance when totalling several of
     * them.
     */
    private  Double imp138;
    private  Double imp137;
    private  Double imp136;
    private  Double imp135;
    private  Double imp134;
    private  Double imp133;
    private  Double imp132;
    private  Double imp131;
    private  Double imp108;
    private  Double imp107;
    private  Double imp106;
    private  Double imp104;
    private  Double imp103;
    private  Double imp102;
    private  Double imp062;
    private  Double imp061;
    private  Double imp060;
    private  Double imp059;
    private  Double imp058;
    private  Double imp057;
    private  Double imp056;
    private  Double imp055;
    private  Double imp054;
    private  Double imp053;
    private  Double imp042;
    private  Double imp041;
    private  Double imp039;
    private  Double imp038;
    private  Double imp037;
    private  Double imp035;
    private  Double imp034;
    private  Double imp021;
    private  Double imp022;
    private  Double imp020;
    private  Double imp019;
    private  Double imp018;
    private  Double imp017;
    private  Double imp016;
    private  Double imp015;
    private  Double imp014;
    private  Double imp013;
    private  Double imp012;
    private  Double imp011;
    private  Double imp010;
    private  Double imp009;
    private  Double imp008;
    private  Double imp007;
    private  Double imp005;
    private  Double imp004;
    /**
     * Holds the reference passed to setCua without copying it. The DTO and the caller then share
     * one object, so later changes to it through either one are visible to both.
     */
    private  CdtDTOPkLite cua;


    /**
     * Any string, including null, replaces the previous value. Passing null is the only way to
     * clear the field back to its initial unset state.
     */
    public void setCodProvenienza(String v) {
        this.codProvenienza = v;
    }

    public String getCodProvenienza() {
        return this.codProvenienza;
    }

    public void setDes030(String v) {
        this.des030 = v;
    }

    public String getDes030() {
        return this.des030;
    }

    public void setCfs105(String v) {
        this.cfs105 = v;
    }

    public String getCfs105() {
        return this.cfs105;
    }

    public void setCfs101(String v) {
        this.cfs101 = v;
    }

    public String getCfs101() {
        return this.cfs101;
    }

    public void setCfs073(String v) {
        this.cfs073 = v;
    }

    public String getCfs073() {
        return this.cfs073;
    }

    public void setCfs072(String v) {
        this.cfs072 = v;
    }

    public String getCfs072() {
        return this.cfs072;
    }

    public void setCfs071(String v) {
        this.cfs071 = v;
    }

    public String getCfs071() {
        return this.cfs071;
    }

    public void setCfs052(String v) {
        this.cfs052 = v;
    }

    public String getCfs052() {
        return this.cfs052;
    }

    public void setCfs029(String v) {
        this.cfs029 = v;
    }

    public String getCfs029() {
        return this.cfs029;
    }

    /**
     * The Boolean accessors use the get prefix rather than is. JavaBeans introspection treats is
     * as a getter prefix only for primitive boolean, so with a boxed Boolean the get form is the
     * one bean tools find.
     */
    public void setFlg036(Boolean v) {
        this.flg036 = v;
    }

    public Boolean getFlg036() {
        return this.flg036;
    }

    public void setFlg003(Boolean v) {
        this.flg003 = v;
    }

    public Boolean getFlg003() {
        return this.flg003;
    }

    /**
     * A caller passing a primitive int is autoboxed through Integer.valueOf, so setQta002(5)
     * stores Integer 5. Passing null stores null.
     */
    public void setQta002(Integer v) {
        this.qta002 = v;
    }

    public Integer getQta002() {
        return this.qta002;
    }

    public void setCod033(String v) {
        this.cod033 = v;
    }

    public String getCod033() {
        return this.cod033;
    }

    public void setCod032(String v) {
        this.cod032 = v;
    }

    public String getCod032() {
        return this.cod032;
    }

    public void setCod006(String v) {
        this.cod006 = v;
    }

    public String getCod006() {
        return this.cod006;
    }

    public void setCod001(String v) {
        this.cod001 = v;
    }

    public String getCod001() {
        return this.cod001;
    }

    /**
     * No range check is applied: negative values, NaN and the infinities are all stored as given.
     * A primitive double argument is autoboxed, so setImp138(12.5) stores Double 12.5.
     */
    public void setImp138(Double v) {
        this.imp138 = v;
    }

    public Double getImp138() {
        return this.imp138;
    }

    public void setImp137(Double v) {
        this.imp137 = v;
    }

    public Double getImp137() {
        return this.imp137;
    }

    public void setImp136(Double v) {
        this.imp136 = v;
    }

    public Double getImp136() {
        return this.imp136;
    }

    public void setImp135(Double v) {
        this.imp135 = v;
    }

    public Double getImp135() {
        return this.imp135;
    }

    public void setImp134(Double v) {
        this.imp134 = v;
    }

    public Double getImp134() {
        return this.imp134;
    }

    public void setImp133(Double v) {
        this.imp133 = v;
    }

    public Double getImp133() {
        return this.imp133;
    }

    public void setImp132(Double v) {
        this.imp132 = v;
    }

    public Double getImp132() {
        return this.imp132;
    }

    public void setImp131(Double v) {
        this.imp131 = v;
    }

    public Double getImp131() {
        return this.imp131;
    }

    public void setImp108(Double v) {
        this.imp108 = v;
    }

    public Double getImp108() {
        return this.imp108;
    }

    public void setImp107(Double v) {
        this.imp107 = v;
    }

    public Double getImp107() {
        return this.imp107;
    }

    public void setImp106(Double v) {
        this.imp106 = v;
    }

    public Double getImp106() {
        return this.imp106;
    }

    public void setImp104(Double v) {
        this.imp104 = v;
    }

    public Double getImp104() {
        return this.imp104;
    }

    public void setImp103(Double v) {
        this.imp103 = v;
    }

    public Double getImp103() {
        return this.imp103;
    }

    public void setImp102(Double v) {
        this.imp102 = v;
    }

    public Double getImp102() {
        return this.imp102;
    }

    public void setImp062(Double v) {
        this.imp062 = v;
    }

    public Double getImp062() {
        return this.imp062;
    }

    public void setImp061(Double v) {
        this.imp061 = v;
    }

    public Double getImp061() {
        return this.imp061;
    }

    public void setImp060(Double v) {
        this.imp060 = v;
    }

    public Double getImp060() {
        return this.imp060;
    }

    public void setImp059(Double v) {
        this.imp059 = v;
    }

    public Double getImp059() {
        return this.imp059;
    }

    public void setImp058(Double v) {
        this.imp058 = v;
    }

    public Double getImp058() {
        return this.imp058;
    }

    public void setImp057(Double v) {
        this.imp057 = v;
    }

    public Double getImp057() {
        return this.imp057;
    }

    public void setImp056(Double v) {
        this.imp056 = v;
    }

    public Double getImp056() {
        return this.imp056;
    }

    public void setImp055(Double v) {
        this.imp055 = v;
    }

    public Double getImp055() {
        return this.imp055;
    }

    public void setImp054(Double v) {
        this.imp054 = v;
    }

    public Double getImp054() {
        return this.imp054;
    }

    public void setImp053(Double v) {
        this.imp053 = v;
    }

    public Double getImp053() {
        return this.imp053;
    }

    public void setImp042(Double v) {
        this.imp042 = v;
    }

    public Double getImp042() {
        return this.imp042;
    }

    public void setImp041(Double v) {
        this.imp041 = v;
    }

    public Double getImp041() {
        return this.imp041;
    }

    public void setImp039(Double v) {
        this.imp039 = v;
    }

    public Double getImp039() {
        return this.imp039;
    }

    public void setImp038(Double v) {
        this.imp038 = v;
    }

    public Double getImp038() {
        return this.imp038;
    }

    public void setImp037(Double v) {
        this.imp037 = v;
    }

    public Double getImp037() {
        return this.imp037;
    }

    public void setImp035(Double v) {
        this.imp035 = v;
    }

    public Double getImp035() {
        return this.imp035;
    }

    public void setImp034(Double v) {
        this.imp034 = v;
    }

    public Double getImp034() {
        return this.imp034;
    }

    public void setImp021(Double v) {
        this.imp021 = v;
    }

    public Double getImp021() {
        return this.imp021;
    }

    public void setImp022(Double v) {
        this.imp022 = v;
    }

    public Double getImp022() {
        return this.imp022;
    }

    public void setImp020(Double v) {
        this.imp020 = v;
    }

    public Double getImp020() {
        return this.imp020;
    }

    public void setImp019(Double v) {
        this.imp019 = v;
    }

    public Double getImp019() {
        return this.imp019;
    }

    public void setImp018(Double v) {
        this.imp018 = v;
    }

    public Double getImp018() {
        return this.imp018;
    }

    public void setImp017(Double v) {
        this.imp017 = v;
    }

    public Double getImp017() {
        return this.imp017;
    }

    public void setImp016(Double v) {
        this.imp016 = v;
    }

    public Double getImp016() {
        return this.imp016;
    }

    public void setImp015(Double v) {
        this.imp015 = v;
    }

    public Double getImp015() {
        return this.imp015;
    }

    public void setImp014(Double v) {
        this.imp014 = v;
    }

    public Double getImp014() {
        return this.imp014;
    }

    public void setImp013(Double v) {
        this.imp013 = v;
    }

    public Double getImp013() {
        return this.imp013;
    }

    public void setImp012(Double v) {
        this.imp012 = v;
    }

    public Double getImp012() {
        return this.imp012;
    }

    public void setImp011(Double v) {
        this.imp011 = v;
    }

    public Double getImp011() {
        return this.imp011;
    }

    public void setImp010(Double v) {
        this.imp010 = v;
    }

    public Double getImp010() {
        return this.imp010;
    }

    public void setImp009(Double v) {
        this.imp009 = v;
    }

    public Double getImp009() {
        return this.imp009;
    }

    public void setImp008(Double v) {
        this.imp008 = v;
    }

    public Double getImp008() {
        return this.imp008;
    }

    public void setImp007(Double v) {
        this.imp007 = v;
    }

    public Double getImp007() {
        return this.imp007;
    }

    public void setImp005(Double v) {
        this.imp005 = v;
    }

    public Double getImp005() {
        return this.imp005;
    }

    public void setImp004(Double v) {
        this.imp004 = v;
    }

    public Double getImp004() {
        return this.imp004;
    }

    /**
     * Stores the given reference itself, so the object passed in is the one getCua later returns.
     */
    public void setCua(CdtDTOPkLite v) {
        this.cua = v;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through the returned object also
     * change what this DTO holds.
     */
    public CdtDTOPkLite getCua() {
        return this.cua;
    }

}
