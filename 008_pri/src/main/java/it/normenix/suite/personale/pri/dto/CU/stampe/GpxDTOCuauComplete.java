/*
 * Flattens one self-employment section of a CU into a single bean that also carries the person's
 * idAnagunica. Unlike the section DTOs keyed by a CdtDTOPkLite, it embeds its part A directly as a
 * GpxDTOCuaComplete object. The fields are Strings, two Booleans, one Integer, many Double
 * amounts, the cua object and a Long, each with a getter that returns what its setter stored.
 * Nothing validates, defaults or derives a value, so whoever builds it must set every field a
 * reader needs, since an unset field reads back as null.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A self-employment section (CU) with its whole part A (cua, with its CU 770) and the person's
 * registry key, as the merge and the prints list them and GpxDTOCuauComparator sorts them.
 */
public class GpxDTOCuauComplete extends CdtDTOLogBase {

    /**
     * codProvenienza is a free String with no check, and null and "" stay distinct, so code that
     * groups or sorts on it must decide how to treat both.
     */
    private String codProvenienza;
    /**
     * des030 and the seven cfs strings are stored as given, not trimmed or case-folded. Compare
     * them with equals, since == tests identity and two equal texts can be separate instances.
     */
    private String des030;
    private String cfs105;
    private String cfs101;
    private String cfs073;
    private String cfs072;
    private String cfs071;
    private String cfs052;
    private String cfs029;
    /**
     * flg036 and flg003 are three-state Booleans. Boolean.TRUE.equals(flg036) treats null as
     * false, without the NullPointerException that if (getFlg036()) throws on null.
     */
    private Boolean flg036;
    private Boolean flg003;
    /**
     * qta002 is a nullable Integer with no range check. equals is the reliable comparison, because
     * == on boxed Integers is only guaranteed for the cached range -128 to 127; for example, two
     * Integer.valueOf(1000) values may be different objects.
     */
    private Integer qta002;
    /**
     * The four cod strings carry no validation, and nothing here checks them against the embedded
     * cua.
     */
    private String cod033;
    private String cod032;
    private String cod006;
    private String cod001;
    /**
     * The imp amounts are nullable Double, so null (never set) stays apart from 0.0, and a sum
     * over them must skip or default nulls first. Double.equals treats 0.0 and -0.0 as different
     * and NaN as equal to itself, while == does the opposite. Double.compare orders -0.0 before
     * 0.0, which matters to any sort on these values.
     */
    private Double imp138;
    private Double imp137;
    private Double imp136;
    private Double imp135;
    private Double imp134;
    private Double imp133;
    private Double imp132;
    private Double imp131;
    /**
     * Binary floating point rounds when these amounts are added: 0.1 + 0.7 gives
     * 0.7999999999999999, so totals need rounding before display.
     */
    private Double imp108;
    private Double imp107;
    private Double imp106;
    private Double imp104;
    private Double imp103;
    private Double imp102;
    private Double imp062;
    private Double imp061;
    private Double imp060;
    private Double imp059;
    private Double imp058;
    private Double imp057;
    private Double imp056;
    private Double imp055;
    private Double imp054;
    private Double imp053;
    private Double imp042;
    private Double imp041;
    private Double imp039;
    private Double imp038;
    private Double imp037;
    private Double imp035;
    private Double imp034;
    private Double imp021;
    private Double imp022;
    private Double imp020;
    private Double imp019;
    private Double imp018;
    private Double imp017;
    private Double imp016;
    private Double imp015;
    private Double imp014;
    private Double imp013;
    private Double imp012;
    private Double imp011;
    private Double imp010;
    private Double imp009;
    private Double imp008;
    private Double imp007;
    private Double imp005;
    private Double imp004;
    /**
     * cua is a whole GpxDTOCuaComplete held by reference, not a CdtDTOPkLite key like the section
     * DTOs. If several objects are given the same instance, a change made through one is seen by
     * all of them.
     */
    private GpxDTOCuaComplete cua;
    /**
     * idAnagunica is a nullable Long: null differs from 0L, and unboxing null throws
     * NullPointerException. == on two boxed Longs outside -128 to 127 can be false for equal
     * values, so compare with equals, or with Long.compare on unboxed values.
     */
    private Long idAnagunica;

    public String getCodProvenienza() {
        return codProvenienza;
    }

    public void setCodProvenienza(String codProvenienza) {
        this.codProvenienza = codProvenienza;
    }

    public String getDes030() {
        return des030;
    }

    public void setDes030(String des030) {
        this.des030 = des030;
    }

    public String getCfs105() {
        return cfs105;
    }

    public void setCfs105(String cfs105) {
        this.cfs105 = cfs105;
    }

    public String getCfs101() {
        return cfs101;
    }

    public void setCfs101(String cfs101) {
        this.cfs101 = cfs101;
    }

    public String getCfs073() {
        return cfs073;
    }

    public void setCfs073(String cfs073) {
        this.cfs073 = cfs073;
    }

    public String getCfs072() {
        return cfs072;
    }

    public void setCfs072(String cfs072) {
        this.cfs072 = cfs072;
    }

    public String getCfs071() {
        return cfs071;
    }

    public void setCfs071(String cfs071) {
        this.cfs071 = cfs071;
    }

    public String getCfs052() {
        return cfs052;
    }

    public void setCfs052(String cfs052) {
        this.cfs052 = cfs052;
    }

    public String getCfs029() {
        return cfs029;
    }

    public void setCfs029(String cfs029) {
        this.cfs029 = cfs029;
    }

    public Boolean getFlg036() {
        return flg036;
    }

    public void setFlg036(Boolean flg036) {
        this.flg036 = flg036;
    }

    public Boolean getFlg003() {
        return flg003;
    }

    public void setFlg003(Boolean flg003) {
        this.flg003 = flg003;
    }

    /**
     * Returns the boxed value, so int n = getQta002() throws NullPointerException when qta002 was
     * never set.
     */
    public Integer getQta002() {
        return qta002;
    }

    public void setQta002(Integer qta002) {
        this.qta002 = qta002;
    }

    public String getCod033() {
        return cod033;
    }

    public void setCod033(String cod033) {
        this.cod033 = cod033;
    }

    public String getCod032() {
        return cod032;
    }

    public void setCod032(String cod032) {
        this.cod032 = cod032;
    }

    public String getCod006() {
        return cod006;
    }

    public void setCod006(String cod006) {
        this.cod006 = cod006;
    }

    public String getCod001() {
        return cod001;
    }

    public void setCod001(String cod001) {
        this.cod001 = cod001;
    }

    /**
     * Like every getter here, returns the boxed field itself; assigning it to a double local
     * unboxes it and throws NullPointerException when the field was never set.
     */
    public Double getImp138() {
        return imp138;
    }

    public void setImp138(Double imp138) {
        this.imp138 = imp138;
    }

    public Double getImp137() {
        return imp137;
    }

    public void setImp137(Double imp137) {
        this.imp137 = imp137;
    }

    public Double getImp136() {
        return imp136;
    }

    public void setImp136(Double imp136) {
        this.imp136 = imp136;
    }

    public Double getImp135() {
        return imp135;
    }

    public void setImp135(Double imp135) {
        this.imp135 = imp135;
    }

    public Double getImp134() {
        return imp134;
    }

    public void setImp134(Double imp134) {
        this.imp134 = imp134;
    }

    public Double getImp133() {
        return imp133;
    }

    public void setImp133(Double imp133) {
        this.imp133 = imp133;
    }

    public Double getImp132() {
        return imp132;
    }

    public void setImp132(Double imp132) {
        this.imp132 = imp132;
    }

    public Double getImp131() {
        return imp131;
    }

    public void setImp131(Double imp131) {
        this.imp131 = imp131;
    }

    public Double getImp108() {
        return imp108;
    }

    public void setImp108(Double imp108) {
        this.imp108 = imp108;
    }

    public Double getImp107() {
        return imp107;
    }

    public void setImp107(Double imp107) {
        this.imp107 = imp107;
    }

    public Double getImp106() {
        return imp106;
    }

    public void setImp106(Double imp106) {
        this.imp106 = imp106;
    }

    public Double getImp104() {
        return imp104;
    }

    public void setImp104(Double imp104) {
        this.imp104 = imp104;
    }

    public Double getImp103() {
        return imp103;
    }

    public void setImp103(Double imp103) {
        this.imp103 = imp103;
    }

    public Double getImp102() {
        return imp102;
    }

    public void setImp102(Double imp102) {
        this.imp102 = imp102;
    }

    public Double getImp062() {
        return imp062;
    }

    public void setImp062(Double imp062) {
        this.imp062 = imp062;
    }

    public Double getImp061() {
        return imp061;
    }

    public void setImp061(Double imp061) {
        this.imp061 = imp061;
    }

    public Double getImp060() {
        return imp060;
    }

    public void setImp060(Double imp060) {
        this.imp060 = imp060;
    }

    public Double getImp059() {
        return imp059;
    }

    public void setImp059(Double imp059) {
        this.imp059 = imp059;
    }

    public Double getImp058() {
        return imp058;
    }

    public void setImp058(Double imp058) {
        this.imp058 = imp058;
    }

    public Double getImp057() {
        return imp057;
    }

    public void setImp057(Double imp057) {
        this.imp057 = imp057;
    }

    public Double getImp056() {
        return imp056;
    }

    public void setImp056(Double imp056) {
        this.imp056 = imp056;
    }

    public Double getImp055() {
        return imp055;
    }

    public void setImp055(Double imp055) {
        this.imp055 = imp055;
    }

    public Double getImp054() {
        return imp054;
    }

    public void setImp054(Double imp054) {
        this.imp054 = imp054;
    }

    public Double getImp053() {
        return imp053;
    }

    public void setImp053(Double imp053) {
        this.imp053 = imp053;
    }

    public Double getImp042() {
        return imp042;
    }

    public void setImp042(Double imp042) {
        this.imp042 = imp042;
    }

    public Double getImp041() {
        return imp041;
    }

    public void setImp041(Double imp041) {
        this.imp041 = imp041;
    }

    public Double getImp039() {
        return imp039;
    }

    public void setImp039(Double imp039) {
        this.imp039 = imp039;
    }

    public Double getImp038() {
        return imp038;
    }

    public void setImp038(Double imp038) {
        this.imp038 = imp038;
    }

    public Double getImp037() {
        return imp037;
    }

    public void setImp037(Double imp037) {
        this.imp037 = imp037;
    }

    public Double getImp035() {
        return imp035;
    }

    public void setImp035(Double imp035) {
        this.imp035 = imp035;
    }

    public Double getImp034() {
        return imp034;
    }

    public void setImp034(Double imp034) {
        this.imp034 = imp034;
    }

    public Double getImp021() {
        return imp021;
    }

    public void setImp021(Double imp021) {
        this.imp021 = imp021;
    }

    public Double getImp022() {
        return imp022;
    }

    public void setImp022(Double imp022) {
        this.imp022 = imp022;
    }

    public Double getImp020() {
        return imp020;
    }

    public void setImp020(Double imp020) {
        this.imp020 = imp020;
    }

    public Double getImp019() {
        return imp019;
    }

    public void setImp019(Double imp019) {
        this.imp019 = imp019;
    }

    public Double getImp018() {
        return imp018;
    }

    public void setImp018(Double imp018) {
        this.imp018 = imp018;
    }

    public Double getImp017() {
        return imp017;
    }

    public void setImp017(Double imp017) {
        this.imp017 = imp017;
    }

    public Double getImp016() {
        return imp016;
    }

    public void setImp016(Double imp016) {
        this.imp016 = imp016;
    }

    public Double getImp015() {
        return imp015;
    }

    public void setImp015(Double imp015) {
        this.imp015 = imp015;
    }

    public Double getImp014() {
        return imp014;
    }

    public void setImp014(Double imp014) {
        this.imp014 = imp014;
    }

    public Double getImp013() {
        return imp013;
    }

    public void setImp013(Double imp013) {
        this.imp013 = imp013;
    }

    public Double getImp012() {
        return imp012;
    }

    public void setImp012(Double imp012) {
        this.imp012 = imp012;
    }

    public Double getImp011() {
        return imp011;
    }

    public void setImp011(Double imp011) {
        this.imp011 = imp011;
    }

    public Double getImp010() {
        return imp010;
    }

    public void setImp010(Double imp010) {
        this.imp010 = imp010;
    }

    public Double getImp009() {
        return imp009;
    }

    public void setImp009(Double imp009) {
        this.imp009 = imp009;
    }

    public Double getImp008() {
        return imp008;
    }

    public void setImp008(Double imp008) {
        this.imp008 = imp008;
    }

    public Double getImp007() {
        return imp007;
    }

    public void setImp007(Double imp007) {
        this.imp007 = imp007;
    }

    public Double getImp005() {
        return imp005;
    }

    public void setImp005(Double imp005) {
        this.imp005 = imp005;
    }

    public Double getImp004() {
        return imp004;
    }

    /**
     * Setting null puts the amount back to the never-set state; no setter here converts null to
     * 0.0.
     */
    public void setImp004(Double imp004) {
        this.imp004 = imp004;
    }

    /**
     * Returns the stored instance itself, not a copy, so changes to the returned object's fields
     * alter this object's part A; it is null until setCua is called.
     */
    public GpxDTOCuaComplete getCua() {
        return cua;
    }

    /**
     * Keeps the caller's instance, and nothing checks that its data is consistent with
     * idAnagunica.
     */
    public void setCua(GpxDTOCuaComplete cua) {
        this.cua = cua;
    }

    public Long getIdAnagunica() {
        return idAnagunica;
    }

    /**
     * Stores the Long as given, including null or a non-positive value.
     */
    public void setIdAnagunica(Long idAnagunica) {
        this.idAnagunica = idAnagunica;
    }
}
