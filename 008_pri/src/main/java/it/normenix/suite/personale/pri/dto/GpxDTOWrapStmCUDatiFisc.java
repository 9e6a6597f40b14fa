/*
 * Holds one flat record of values in private fields, each read and written only through its own
 * public getter and setter. No method here computes, checks or converts anything, so a getter
 * returns exactly what the last call to the matching setter stored, or null if that setter was
 * never called. The type follows the prefix of the name: imp and prc fields are Double, qta fields
 * Integer, dta fields java.util.Date, flg fields Boolean, and cod, des and cfs fields String.
 * Setters are independent of each other, so they can be called in any order and any number of
 * times.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Adds only fields and plain accessors to whatever CdtDTOLogBase provides. No constructor is
 * declared, so Java supplies a public no-argument one that only calls super(). No field here has
 * an initializer, so every value starts out null until its setter runs. Because every field uses a
 * wrapper type, null and a real zero or false stay distinct, and callers must check for null
 * before unboxing.
 */
public class GpxDTOWrapStmCUDatiFisc extends CdtDTOLogBase {

	/**
	 * Any String is stored as given, including null and the empty string. No trimming, case change
	 * or length check is applied, so " X" and "X" remain two different values.
	 */
	private String appPrefix;
	/**
	 * Integer, not int, so the value can be null. Comparing two boxed values with == compares
	 * object identity. Values from -128 to 127 come from the Integer cache and compare equal, but
	 * two separately boxed Integers holding 2024 can be different objects, so == is false while
	 * equals is true.
	 */
	private Integer qtaAnno;
	/**
	 * Holds the caller's CdtDTOPkLite reference itself, not a copy. Whoever passed it in and every
	 * later caller of getEnteaz share the same object, so a change made through any of them is
	 * visible through all.
	 */
	private CdtDTOPkLite enteaz;
	/**
	 * The cfs, des and cod fields are all plain Strings and carry no format rule here. A value is
	 * only as valid as whatever the caller put in.
	 */
	private String cfs001;
	private String des002;
	private String des003;
	private String cod004;
	/**
	 * java.util.Date is mutable and is kept by reference, so this field can change without
	 * setDta005 being called again. See the accessors below for how that happens.
	 */
	private java.util.Date dta005;
	private String des006;
	private String cod007;
	private String cod008;
	private String cod009;
	private String cod010;
	private String cod011Cua;
	private String des020;
	private String cod021;
	private String cod022;
	private String des023;
	private String des024;
	private String cod025;
	private String cod026;
	private String des027;
	/**
	 * A Boolean has three states here: TRUE, FALSE and null when it was never set. Unboxing a null
	 * Boolean, as in if (dto.getFlgProvvisorio()), throws NullPointerException.
	 * Boolean.TRUE.equals(dto.getFlgProvvisorio()) treats null as false instead.
	 */
	private Boolean flgProvvisorio;
	/**
	 * Independent of flgProvvisorio. No code here stops both from being TRUE at once or ties one
	 * to the other.
	 */
	private Boolean flgBloccato;
	/**
	 * A separate Integer from qtaAnno. Setting one never changes the other, so they can hold
	 * different years or one can stay null.
	 */
	private Integer qtaAnnoestraz;
	/**
	 * The imp fields are Double, which is binary floating point. A sum such as 0.1 + 0.2 gives
	 * 0.30000000000000004, not 0.3, so totals built from several fields can differ in the last
	 * digits from the decimal figures entered. Null means unset and is not the same as 0.0.
	 */
	private Double imp001;
	private Double imp002;
	private Double imp003;
	private Double imp004;
	private Double imp005;
	/**
	 * Integer, like the other qta fields. Adding a qta value to an imp value unboxes both, and
	 * either one being null throws NullPointerException before any sum is made.
	 */
	private Integer qta006;
	private Integer qta007;
	/**
	 * dta008 and dta009 are stored independently. No check keeps one before the other, so any
	 * pair, including equal dates or a reversed order, is accepted.
	 */
	private java.util.Date dta008;
	private java.util.Date dta009;
	private Boolean flg010;
	/**
	 * Not the same field as cod011Cua above. The two share a prefix but have separate storage and
	 * accessors, so setting one leaves the other untouched.
	 */
	private String cod011;
	private Double imp012;
	private Double imp021;
	private Double imp022;
	private Double imp023;
	private Double imp024;
	private Double imp025;
	private Double imp026;
	private Double imp027;
	private Double imp028;
	private Double imp029;
	private Double imp030;
	private Double imp031;
	private Double imp032;
	private Double imp033;
	private Double imp034;
	private Double imp035;
	private Double imp036;
	/**
	 * The Boolean flg052 sits between String fields. Declaration order here groups nothing by
	 * type, so each field's type has to be read from its own line.
	 */
	private String cod051;
	private Boolean flg052;
	private String cod054;
	private String cod055;
	private Double imp061;
	private Double imp062;
	private Double imp063;
	private Double imp064;
	private Double imp071;
	private Double imp072;
	private Double imp073;
	private Double imp074;
	private String cod075;
	private Double imp081;
	private Double imp082;
	private Double imp083;
	private Double imp084;
	private String cod085;
	private Double imp091;
	private Double imp092;
	private Double imp093;
	private Double imp094;
	private Double imp101;
	private Double imp102;
	private Double imp111;
	private Double imp112;
	private Double imp121;
	private Double imp122;
	private Boolean flg123;
	private Double imp124;
	private String cod125;
	private Double imp126;
	private Double imp127;
	private Boolean flg128;
	private Double imp131;
	private Double imp132;
	private Double imp133;
	private Double imp141;
	private Double imp142;
	private Double imp143;
	private Double imp151;
	private Double imp152;
	private Double imp153;
	private Double imp161;
	private Double imp162;
	private Double imp163;
	private Double imp164;
	private Double imp165;
	private Double imp166;
	private Double imp261;
	private Double imp262;
	private Double imp263;
	private Double imp264;
	private Double imp271;
	private Double imp272;
	private Double imp273;
	private Double imp274;
	private String cod275;
	private Double imp281;
	private Double imp282;
	private Double imp283;
	private Double imp284;
	private String cod285;
	private Double imp291;
	private Double imp292;
	private Double imp293;
	private Double imp294;
	private Double imp301;
	private Double imp302;
	private Double imp311;
	private Double imp312;
	private Double imp321;
	private Double imp322;
	private Boolean flg323;
	private Double imp324;
	private String cod325;
	private Double imp326;
	private Double imp327;
	private Boolean flg328;
	private Double imp331;
	private Double imp332;
	private Double imp333;
	private Double imp361;
	private Double imp362;
	private Double imp363;
	private Double imp364;
	private Double imp365;
	private Double imp366;
	private Double imp367;
	private Double imp368;
	private Double imp369;
	private Double imp370;
	private Double imp371;
	private Double imp372;
	private Double imp373;
	private Double imp374;
	private Double imp375;
	private Double imp376;
	private Double imp381;
	private Double imp382;
	private Double imp383;
	private Double imp384;
	private Double imp385;
	private String cod390;
	private Double imp391;
	private Double imp392;
	private Double imp393;
	private Double imp394;
	private Double imp395;
	private Double imp431;
	private Double imp438;
	private Double imp439;
	private Double imp440;
	private Double imp441;
	private Double imp442;
	private Boolean flg444;
	private Double imp455;
	private Double imp456;
	private Double imp457;
	private Integer qta458;
	private Double imp459;
	private Integer qta461;
	private String cod462;
	private Double imp463;
	private String cod464;
	private Double imp465;
	private String cod466;
	private Double imp467;
	private Double imp468;
	private Double imp469;
	private Double imp470;
	private Double imp471;
	private Boolean flg472;
	private String cod473;
	private Double imp474;
	private Double imp475;
	private Double imp476;
	private Boolean flg478;
	private Double imp479;
	private Double imp480;
	private Double imp531;
	private Double imp532;
	private Double imp533;
	private Double imp534;
	private Double imp535;
	private String cfs641;
	private Boolean flg642;
	private Boolean flg643;
	/**
	 * Holds any Double, including negative numbers, NaN and infinity. Nothing here fixes a scale,
	 * so 50.0 and 0.5 are both accepted as they are.
	 */
	private Double prcFamnum;
	private Double imp761;
	private Double imp762;
	private Double imp763;
	private Double imp764;
	private Double imp765;
	private Double imp766;
	private Double imp771;
	private Double imp772;
	private Double imp773;
	private Double imp774;
	private Double imp775;
	/**
	 * imp421 to imp423 are declared after imp775. Declaration order does not follow the numeric
	 * suffix, so look fields up by name rather than position. Reflection via getDeclaredFields
	 * makes no promise of any order either.
	 */
	private Double imp421;
	private Double imp422;
	private Double imp423;
	private Double imp481;
	private Double imp482;
	private Double imp483;
	private Double imp496;
	private Double imp497;
	private Double imp498;
	private Double imp499;
	private Double imp500;
	private Double imp501;
	private Double imp511;
	private Double imp512;
	private Double imp513;
	private Double imp514;
	private Double imp515;
	private Double imp516;
	private String cod519;
	private Double imp801;
	private Double imp802;
	private Double imp803;
	private Double imp804;
	private Double imp805;
	private Double imp806;
	private Double imp807;
	/**
	 * A prc field set among imp fields, but like them a plain Double with no range check.
	 */
	private Double prc808;
	private Double imp809;
	private Double imp810;
	private Double imp811;
	private Double imp812;
	private Double imp813;
	/**
	 * Long, so the same identity rules as Integer apply to ==. Two boxed 5L values compare equal
	 * through the cache, but two boxed 100000L values may not. Use equals to compare identifiers.
	 */
	private Long idAnagunica; 

	/**
	 * Returns the stored String directly. Strings are immutable, so sharing the reference cannot
	 * change this object.
	 */
	public String getAppPrefix() {
		return appPrefix;
	}

	/**
	 * Overwrites any earlier value unconditionally, including with null.
	 */
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	/**
	 * Returns the same CdtDTOPkLite instance that was stored, so a caller that modifies it
	 * modifies this record's value too.
	 */
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	/**
	 * From here on each pair lists the setter before the getter. Bean-style introspection derives
	 * the property name by lowercasing the first letter after set or get, so setCfs001 and
	 * getCfs001 form property cfs001. Renaming either method splits that pair.
	 */
	public void setCfs001(String cfs001){
		this.cfs001 = cfs001;
	}

	public String getCfs001(){
		return cfs001;
	}

	public void setDes002(String des002){
		this.des002 = des002;
	}

	public String getDes002(){
		return des002;
	}

	public void setDes003(String des003){
		this.des003 = des003;
	}

	public String getDes003(){
		return des003;
	}

	public void setCod004(String cod004){
		this.cod004 = cod004;
	}

	public String getCod004(){
		return cod004;
	}

	/**
	 * Stores the caller's Date object itself. If the caller later calls setTime on it, getDta005
	 * reports the new instant without this setter running again.
	 */
	public void setDta005(java.util.Date dta005){
		this.dta005 = dta005;
	}

	/**
	 * Hands out the stored Date itself. Calling setTime on the result changes this record, so copy
	 * the Date first when only a local change is wanted.
	 */
	public java.util.Date getDta005(){
		return dta005;
	}

	public void setDes006(String des006){
		this.des006 = des006;
	}

	public String getDes006(){
		return des006;
	}

	public void setCod007(String cod007){
		this.cod007 = cod007;
	}

	public String getCod007(){
		return cod007;
	}

	public void setCod008(String cod008){
		this.cod008 = cod008;
	}

	public String getCod008(){
		return cod008;
	}

	public void setCod009(String cod009){
		this.cod009 = cod009;
	}

	public String getCod009(){
		return cod009;
	}

	public void setCod010(String cod010){
		this.cod010 = cod010;
	}

	public String getCod010(){
		return cod010;
	}

	/**
	 * Bean introspection turns getCod011Cua and setCod011Cua into property cod011Cua, because only
	 * the first letter after set or get is lowercased.
	 */
	public void setCod011Cua(String cod011Cua){
		this.cod011Cua = cod011Cua;
	}

	public String getCod011Cua(){
		return cod011Cua;
	}

	public void setDes020(String des020){
		this.des020 = des020;
	}

	public String getDes020(){
		return des020;
	}

	public void setCod021(String cod021){
		this.cod021 = cod021;
	}

	public String getCod021(){
		return cod021;
	}

	public void setCod022(String cod022){
		this.cod022 = cod022;
	}

	public String getCod022(){
		return cod022;
	}

	public void setDes023(String des023){
		this.des023 = des023;
	}

	public String getDes023(){
		return des023;
	}

	public void setDes024(String des024){
		this.des024 = des024;
	}

	public String getDes024(){
		return des024;
	}

	public void setCod025(String cod025){
		this.cod025 = cod025;
	}

	public String getCod025(){
		return cod025;
	}

	public void setCod026(String cod026){
		this.cod026 = cod026;
	}

	public String getCod026(){
		return cod026;
	}

	public void setDes027(String des027){
		this.des027 = des027;
	}

	public String getDes027(){
		return des027;
	}

	/**
	 * Accepts null as well as TRUE and FALSE. A null passed here clears the flag back to its unset
	 * state, not to false.
	 */
	public void setFlgProvvisorio(Boolean flgProvvisorio){
		this.flgProvvisorio = flgProvvisorio;
	}

	/**
	 * Uses the get prefix rather than is. Bean introspection accepts is only for primitive
	 * boolean, so with this Boolean wrapper the get form is what makes flgProvvisorio a readable
	 * property.
	 */
	public Boolean getFlgProvvisorio(){
		return flgProvvisorio;
	}

	public void setFlgBloccato(Boolean flgBloccato){
		this.flgBloccato = flgBloccato;
	}

	public Boolean getFlgBloccato(){
		return flgBloccato;
	}

	public void setQtaAnnoestraz(Integer qtaAnnoestraz){
		this.qtaAnnoestraz = qtaAnnoestraz;
	}

	public Integer getQtaAnnoestraz(){
		return qtaAnnoestraz;
	}

	/**
	 * Stores NaN, infinities and negative amounts as given. Note that
	 * Double.NaN.equals(Double.NaN) is true while NaN == NaN on primitives is false, and 0.0 and
	 * -0.0 are not equal under Double.equals.
	 */
	public void setImp001(Double imp001){
		this.imp001 = imp001;
	}

	public Double getImp001(){
		return imp001;
	}

	public void setImp002(Double imp002){
		this.imp002 = imp002;
	}

	public Double getImp002(){
		return imp002;
	}

	public void setImp003(Double imp003){
		this.imp003 = imp003;
	}

	public Double getImp003(){
		return imp003;
	}

	public void setImp004(Double imp004){
		this.imp004 = imp004;
	}

	public Double getImp004(){
		return imp004;
	}

	public void setImp005(Double imp005){
		this.imp005 = imp005;
	}

	public Double getImp005(){
		return imp005;
	}

	/**
	 * A null argument clears the count. Callers that do arithmetic on getQta006 must handle null,
	 * or unboxing fails.
	 */
	public void setQta006(Integer qta006){
		this.qta006 = qta006;
	}

	public Integer getQta006(){
		return qta006;
	}

	public void setQta007(Integer qta007){
		this.qta007 = qta007;
	}

	public Integer getQta007(){
		return qta007;
	}

	public void setDta008(java.util.Date dta008){
		this.dta008 = dta008;
	}

	public java.util.Date getDta008(){
		return dta008;
	}

	public void setDta009(java.util.Date dta009){
		this.dta009 = dta009;
	}

	public java.util.Date getDta009(){
		return dta009;
	}

	/**
	 * Passing Boolean.FALSE and passing null leave different states: only the first reads back as
	 * a definite false.
	 */
	public void setFlg010(Boolean flg010){
		this.flg010 = flg010;
	}

	public Boolean getFlg010(){
		return flg010;
	}

	/**
	 * Writes only cod011, never cod011Cua.
	 */
	public void setCod011(String cod011){
		this.cod011 = cod011;
	}

	public String getCod011(){
		return cod011;
	}

	public void setImp012(Double imp012){
		this.imp012 = imp012;
	}

	public Double getImp012(){
		return imp012;
	}

	public void setImp021(Double imp021){
		this.imp021 = imp021;
	}

	public Double getImp021(){
		return imp021;
	}

	public void setImp022(Double imp022){
		this.imp022 = imp022;
	}

	public Double getImp022(){
		return imp022;
	}

	public void setImp023(Double imp023){
		this.imp023 = imp023;
	}

	public Double getImp023(){
		return imp023;
	}

	public void setImp024(Double imp024){
		this.imp024 = imp024;
	}

	public Double getImp024(){
		return imp024;
	}

	public void setImp025(Double imp025){
		this.imp025 = imp025;
	}

	public Double getImp025(){
		return imp025;
	}

	public void setImp026(Double imp026){
		this.imp026 = imp026;
	}

	public Double getImp026(){
		return imp026;
	}

	public void setImp027(Double imp027){
		this.imp027 = imp027;
	}

	public Double getImp027(){
		return imp027;
	}

	public void setImp028(Double imp028){
		this.imp028 = imp028;
	}

	public Double getImp028(){
		return imp028;
	}

	public void setImp029(Double imp029){
		this.imp029 = imp029;
	}

	public Double getImp029(){
		return imp029;
	}

	public void setImp030(Double imp030){
		this.imp030 = imp030;
	}

	public Double getImp030(){
		return imp030;
	}

	public void setImp031(Double imp031){
		this.imp031 = imp031;
	}

	public Double getImp031(){
		return imp031;
	}

	public void setImp032(Double imp032){
		this.imp032 = imp032;
	}

	public Double getImp032(){
		return imp032;
	}

	public void setImp033(Double imp033){
		this.imp033 = imp033;
	}

	public Double getImp033(){
		return imp033;
	}

	public void setImp034(Double imp034){
		this.imp034 = imp034;
	}

	public Double getImp034(){
		return imp034;
	}

	public void setImp035(Double imp035){
		this.imp035 = imp035;
	}

	public Double getImp035(){
		return imp035;
	}

	public void setImp036(Double imp036){
		this.imp036 = imp036;
	}

	public Double getImp036(){
		return imp036;
	}

	public void setCod051(String cod051){
		this.cod051 = cod051;
	}

	public String getCod051(){
		return cod051;
	}

	public void setFlg052(Boolean flg052){
		this.flg052 = flg052;
	}

	public Boolean getFlg052(){
		return flg052;
	}

	public void setCod054(String cod054){
		this.cod054 = cod054;
	}

	public String getCod054(){
		return cod054;
	}

	public void setCod055(String cod055){
		this.cod055 = cod055;
	}

	public String getCod055(){
		return cod055;
	}

	public void setImp061(Double imp061){
		this.imp061 = imp061;
	}

	public Double getImp061(){
		return imp061;
	}

	public void setImp062(Double imp062){
		this.imp062 = imp062;
	}

	public Double getImp062(){
		return imp062;
	}

	public void setImp063(Double imp063){
		this.imp063 = imp063;
	}

	public Double getImp063(){
		return imp063;
	}

	public void setImp064(Double imp064){
		this.imp064 = imp064;
	}

	public Double getImp064(){
		return imp064;
	}

	public void setImp071(Double imp071){
		this.imp071 = imp071;
	}

	public Double getImp071(){
		return imp071;
	}

	public void setImp072(Double imp072){
		this.imp072 = imp072;
	}

	public Double getImp072(){
		return imp072;
	}

	public void setImp073(Double imp073){
		this.imp073 = imp073;
	}

	public Double getImp073(){
		return imp073;
	}

	public void setImp074(Double imp074){
		this.imp074 = imp074;
	}

	public Double getImp074(){
		return imp074;
	}

	public void setCod075(String cod075){
		this.cod075 = cod075;
	}

	public String getCod075(){
		return cod075;
	}

	public void setImp081(Double imp081){
		this.imp081 = imp081;
	}

	public Double getImp081(){
		return imp081;
	}

	public void setImp082(Double imp082){
		this.imp082 = imp082;
	}

	public Double getImp082(){
		return imp082;
	}

	public void setImp083(Double imp083){
		this.imp083 = imp083;
	}

	public Double getImp083(){
		return imp083;
	}

	public void setImp084(Double imp084){
		this.imp084 = imp084;
	}

	public Double getImp084(){
		return imp084;
	}

	public void setCod085(String cod085){
		this.cod085 = cod085;
	}

	public String getCod085(){
		return cod085;
	}

	public void setImp091(Double imp091){
		this.imp091 = imp091;
	}

	public Double getImp091(){
		return imp091;
	}

	public void setImp092(Double imp092){
		this.imp092 = imp092;
	}

	public Double getImp092(){
		return imp092;
	}

	public void setImp093(Double imp093){
		this.imp093 = imp093;
	}

	public Double getImp093(){
		return imp093;
	}

	public void setImp094(Double imp094){
		this.imp094 = imp094;
	}

	public Double getImp094(){
		return imp094;
	}

	public void setImp101(Double imp101){
		this.imp101 = imp101;
	}

	public Double getImp101(){
		return imp101;
	}

	public void setImp102(Double imp102){
		this.imp102 = imp102;
	}

	public Double getImp102(){
		return imp102;
	}

	public void setImp111(Double imp111){
		this.imp111 = imp111;
	}

	public Double getImp111(){
		return imp111;
	}

	public void setImp112(Double imp112){
		this.imp112 = imp112;
	}

	public Double getImp112(){
		return imp112;
	}

	public void setImp121(Double imp121){
		this.imp121 = imp121;
	}

	public Double getImp121(){
		return imp121;
	}

	public void setImp122(Double imp122){
		this.imp122 = imp122;
	}

	public Double getImp122(){
		return imp122;
	}

	public void setFlg123(Boolean flg123){
		this.flg123 = flg123;
	}

	public Boolean getFlg123(){
		return flg123;
	}

	public void setImp124(Double imp124){
		this.imp124 = imp124;
	}

	public Double getImp124(){
		return imp124;
	}

	public void setCod125(String cod125){
		this.cod125 = cod125;
	}

	public String getCod125(){
		return cod125;
	}

	public void setImp126(Double imp126){
		this.imp126 = imp126;
	}

	public Double getImp126(){
		return imp126;
	}

	public void setImp127(Double imp127){
		this.imp127 = imp127;
	}

	public Double getImp127(){
		return imp127;
	}

	public void setFlg128(Boolean flg128){
		this.flg128 = flg128;
	}

	public Boolean getFlg128(){
		return flg128;
	}

	public void setImp131(Double imp131){
		this.imp131 = imp131;
	}

	public Double getImp131(){
		return imp131;
	}

	public void setImp132(Double imp132){
		this.imp132 = imp132;
	}

	public Double getImp132(){
		return imp132;
	}

	public void setImp133(Double imp133){
		this.imp133 = imp133;
	}

	public Double getImp133(){
		return imp133;
	}

	public void setImp141(Double imp141){
		this.imp141 = imp141;
	}

	public Double getImp141(){
		return imp141;
	}

	public void setImp142(Double imp142){
		this.imp142 = imp142;
	}

	public Double getImp142(){
		return imp142;
	}

	public void setImp143(Double imp143){
		this.imp143 = imp143;
	}

	public Double getImp143(){
		return imp143;
	}

	public void setImp151(Double imp151){
		this.imp151 = imp151;
	}

	public Double getImp151(){
		return imp151;
	}

	public void setImp152(Double imp152){
		this.imp152 = imp152;
	}

	public Double getImp152(){
		return imp152;
	}

	public void setImp153(Double imp153){
		this.imp153 = imp153;
	}

	public Double getImp153(){
		return imp153;
	}

	public void setImp161(Double imp161){
		this.imp161 = imp161;
	}

	public Double getImp161(){
		return imp161;
	}

	public void setImp162(Double imp162){
		this.imp162 = imp162;
	}

	public Double getImp162(){
		return imp162;
	}

	public void setImp163(Double imp163){
		this.imp163 = imp163;
	}

	public Double getImp163(){
		return imp163;
	}

	public void setImp164(Double imp164){
		this.imp164 = imp164;
	}

	public Double getImp164(){
		return imp164;
	}

	public void setImp165(Double imp165){
		this.imp165 = imp165;
	}

	public Double getImp165(){
		return imp165;
	}

	public void setImp166(Double imp166){
		this.imp166 = imp166;
	}

	public Double getImp166(){
		return imp166;
	}

	/**
	 * The imp261 accessors follow the same store-and-return pattern as every other imp pair. No
	 * relation to imp061 or any other field is enforced.
	 */
	public void setImp261(Double imp261){
		this.imp261 = imp261;
	}

	public Double getImp261(){
		return imp261;
	}

	public void setImp262(Double imp262){
		this.imp262 = imp262;
	}

	public Double getImp262(){
		return imp262;
	}

	public void setImp263(Double imp263){
		this.imp263 = imp263;
	}

	public Double getImp263(){
		return imp263;
	}

	public void setImp264(Double imp264){
		this.imp264 = imp264;
	}

	public Double getImp264(){
		return imp264;
	}

	public void setImp271(Double imp271){
		this.imp271 = imp271;
	}

	public Double getImp271(){
		return imp271;
	}

	public void setImp272(Double imp272){
		this.imp272 = imp272;
	}

	public Double getImp272(){
		return imp272;
	}

	public void setImp273(Double imp273){
		this.imp273 = imp273;
	}

	public Double getImp273(){
		return imp273;
	}

	public void setImp274(Double imp274){
		this.imp274 = imp274;
	}

	public Double getImp274(){
		return imp274;
	}

	public void setCod275(String cod275){
		this.cod275 = cod275;
	}

	public String getCod275(){
		return cod275;
	}

	public void setImp281(Double imp281){
		this.imp281 = imp281;
	}

	public Double getImp281(){
		return imp281;
	}

	public void setImp282(Double imp282){
		this.imp282 = imp282;
	}

	public Double getImp282(){
		return imp282;
	}

	public void setImp283(Double imp283){
		this.imp283 = imp283;
	}

	public Double getImp283(){
		return imp283;
	}

	public void setImp284(Double imp284){
		this.imp284 = imp284;
	}

	public Double getImp284(){
		return imp284;
	}

	public void setCod285(String cod285){
		this.cod285 = cod285;
	}

	public String getCod285(){
		return cod285;
	}

	public void setImp291(Double imp291){
		this.imp291 = imp291;
	}

	public Double getImp291(){
		return imp291;
	}

	public void setImp292(Double imp292){
		this.imp292 = imp292;
	}

	public Double getImp292(){
		return imp292;
	}

	public void setImp293(Double imp293){
		this.imp293 = imp293;
	}

	public Double getImp293(){
		return imp293;
	}

	public void setImp294(Double imp294){
		this.imp294 = imp294;
	}

	public Double getImp294(){
		return imp294;
	}

	public void setImp301(Double imp301){
		this.imp301 = imp301;
	}

	public Double getImp301(){
		return imp301;
	}

	public void setImp302(Double imp302){
		this.imp302 = imp302;
	}

	public Double getImp302(){
		return imp302;
	}

	public void setImp311(Double imp311){
		this.imp311 = imp311;
	}

	public Double getImp311(){
		return imp311;
	}

	public void setImp312(Double imp312){
		this.imp312 = imp312;
	}

	public Double getImp312(){
		return imp312;
	}

	public void setImp321(Double imp321){
		this.imp321 = imp321;
	}

	public Double getImp321(){
		return imp321;
	}

	public void setImp322(Double imp322){
		this.imp322 = imp322;
	}

	public Double getImp322(){
		return imp322;
	}

	/**
	 * flg323 has no link to flg123. Each flag is read and written only through its own pair of
	 * methods.
	 */
	public void setFlg323(Boolean flg323){
		this.flg323 = flg323;
	}

	public Boolean getFlg323(){
		return flg323;
	}

	public void setImp324(Double imp324){
		this.imp324 = imp324;
	}

	public Double getImp324(){
		return imp324;
	}

	public void setCod325(String cod325){
		this.cod325 = cod325;
	}

	public String getCod325(){
		return cod325;
	}

	public void setImp326(Double imp326){
		this.imp326 = imp326;
	}

	public Double getImp326(){
		return imp326;
	}

	public void setImp327(Double imp327){
		this.imp327 = imp327;
	}

	public Double getImp327(){
		return imp327;
	}

	public void setFlg328(Boolean flg328){
		this.flg328 = flg328;
	}

	public Boolean getFlg328(){
		return flg328;
	}

	public void setImp331(Double imp331){
		this.imp331 = imp331;
	}

	public Double getImp331(){
		return imp331;
	}

	public void setImp332(Double imp332){
		this.imp332 = imp332;
	}

	public Double getImp332(){
		return imp332;
	}

	public void setImp333(Double imp333){
		this.imp333 = imp333;
	}

	public Double getImp333(){
		return imp333;
	}

	public void setImp361(Double imp361){
		this.imp361 = imp361;
	}

	public Double getImp361(){
		return imp361;
	}

	public void setImp362(Double imp362){
		this.imp362 = imp362;
	}

	public Double getImp362(){
		return imp362;
	}

	public void setImp363(Double imp363){
		this.imp363 = imp363;
	}

	public Double getImp363(){
		return imp363;
	}

	public void setImp364(Double imp364){
		this.imp364 = imp364;
	}

	public Double getImp364(){
		return imp364;
	}

	public void setImp365(Double imp365){
		this.imp365 = imp365;
	}

	public Double getImp365(){
		return imp365;
	}

	public void setImp366(Double imp366){
		this.imp366 = imp366;
	}

	public Double getImp366(){
		return imp366;
	}

	public void setImp367(Double imp367){
		this.imp367 = imp367;
	}

	public Double getImp367(){
		return imp367;
	}

	public void setImp368(Double imp368){
		this.imp368 = imp368;
	}

	public Double getImp368(){
		return imp368;
	}

	public void setImp369(Double imp369){
		this.imp369 = imp369;
	}

	public Double getImp369(){
		return imp369;
	}

	public void setImp370(Double imp370){
		this.imp370 = imp370;
	}

	public Double getImp370(){
		return imp370;
	}

	public void setImp371(Double imp371){
		this.imp371 = imp371;
	}

	public Double getImp371(){
		return imp371;
	}

	public void setImp372(Double imp372){
		this.imp372 = imp372;
	}

	public Double getImp372(){
		return imp372;
	}

	public void setImp373(Double imp373){
		this.imp373 = imp373;
	}

	public Double getImp373(){
		return imp373;
	}

	public void setImp374(Double imp374){
		this.imp374 = imp374;
	}

	public Double getImp374(){
		return imp374;
	}

	public void setImp375(Double imp375){
		this.imp375 = imp375;
	}

	public Double getImp375(){
		return imp375;
	}

	public void setImp376(Double imp376){
		this.imp376 = imp376;
	}

	public Double getImp376(){
		return imp376;
	}

	public void setImp381(Double imp381){
		this.imp381 = imp381;
	}

	public Double getImp381(){
		return imp381;
	}

	public void setImp382(Double imp382){
		this.imp382 = imp382;
	}

	public Double getImp382(){
		return imp382;
	}

	public void setImp383(Double imp383){
		this.imp383 = imp383;
	}

	public Double getImp383(){
		return imp383;
	}

	public void setImp384(Double imp384){
		this.imp384 = imp384;
	}

	public Double getImp384(){
		return imp384;
	}

	public void setImp385(Double imp385){
		this.imp385 = imp385;
	}

	public Double getImp385(){
		return imp385;
	}

	public void setCod390(String cod390){
		this.cod390 = cod390;
	}

	public String getCod390(){
		return cod390;
	}

	public void setImp391(Double imp391){
		this.imp391 = imp391;
	}

	public Double getImp391(){
		return imp391;
	}

	public void setImp392(Double imp392){
		this.imp392 = imp392;
	}

	public Double getImp392(){
		return imp392;
	}

	public void setImp393(Double imp393){
		this.imp393 = imp393;
	}

	public Double getImp393(){
		return imp393;
	}

	public void setImp394(Double imp394){
		this.imp394 = imp394;
	}

	public Double getImp394(){
		return imp394;
	}

	public void setImp395(Double imp395){
		this.imp395 = imp395;
	}

	public Double getImp395(){
		return imp395;
	}

	public void setImp431(Double imp431){
		this.imp431 = imp431;
	}

	public Double getImp431(){
		return imp431;
	}

	public void setImp438(Double imp438){
		this.imp438 = imp438;
	}

	public Double getImp438(){
		return imp438;
	}

	public void setImp439(Double imp439){
		this.imp439 = imp439;
	}

	public Double getImp439(){
		return imp439;
	}

	public void setImp440(Double imp440){
		this.imp440 = imp440;
	}

	public Double getImp440(){
		return imp440;
	}

	public void setImp441(Double imp441){
		this.imp441 = imp441;
	}

	public Double getImp441(){
		return imp441;
	}

	public void setImp442(Double imp442){
		this.imp442 = imp442;
	}

	public Double getImp442(){
		return imp442;
	}

	/**
	 * Stores the Boolean exactly. Setting it has no effect on any imp value declared near it.
	 */
	public void setFlg444(Boolean flg444){
		this.flg444 = flg444;
	}

	public Boolean getFlg444(){
		return flg444;
	}

	public void setImp455(Double imp455){
		this.imp455 = imp455;
	}

	public Double getImp455(){
		return imp455;
	}

	public void setImp456(Double imp456){
		this.imp456 = imp456;
	}

	public Double getImp456(){
		return imp456;
	}

	public void setImp457(Double imp457){
		this.imp457 = imp457;
	}

	public Double getImp457(){
		return imp457;
	}

	/**
	 * Takes an Integer even though the neighbouring accessors take Double. Passing an int literal
	 * autoboxes, but passing a double value does not compile here.
	 */
	public void setQta458(Integer qta458){
		this.qta458 = qta458;
	}

	public Integer getQta458(){
		return qta458;
	}

	public void setImp459(Double imp459){
		this.imp459 = imp459;
	}

	public Double getImp459(){
		return imp459;
	}

	/**
	 * qta461 stores any Integer, including negative values and Integer.MIN_VALUE. Arithmetic a
	 * caller does on the unboxed int wraps on overflow without error.
	 */
	public void setQta461(Integer qta461){
		this.qta461 = qta461;
	}

	public Integer getQta461(){
		return qta461;
	}

	public void setCod462(String cod462){
		this.cod462 = cod462;
	}

	public String getCod462(){
		return cod462;
	}

	public void setImp463(Double imp463){
		this.imp463 = imp463;
	}

	public Double getImp463(){
		return imp463;
	}

	public void setCod464(String cod464){
		this.cod464 = cod464;
	}

	public String getCod464(){
		return cod464;
	}

	public void setImp465(Double imp465){
		this.imp465 = imp465;
	}

	public Double getImp465(){
		return imp465;
	}

	public void setCod466(String cod466){
		this.cod466 = cod466;
	}

	public String getCod466(){
		return cod466;
	}

	public void setImp467(Double imp467){
		this.imp467 = imp467;
	}

	public Double getImp467(){
		return imp467;
	}

	public void setImp468(Double imp468){
		this.imp468 = imp468;
	}

	public Double getImp468(){
		return imp468;
	}

	public void setImp469(Double imp469){
		this.imp469 = imp469;
	}

	public Double getImp469(){
		return imp469;
	}

	public void setImp470(Double imp470){
		this.imp470 = imp470;
	}

	public Double getImp470(){
		return imp470;
	}

	public void setImp471(Double imp471){
		this.imp471 = imp471;
	}

	public Double getImp471(){
		return imp471;
	}

	public void setFlg472(Boolean flg472){
		this.flg472 = flg472;
	}

	public Boolean getFlg472(){
		return flg472;
	}

	public void setCod473(String cod473){
		this.cod473 = cod473;
	}

	public String getCod473(){
		return cod473;
	}

	public void setImp474(Double imp474){
		this.imp474 = imp474;
	}

	public Double getImp474(){
		return imp474;
	}

	public void setImp475(Double imp475){
		this.imp475 = imp475;
	}

	public Double getImp475(){
		return imp475;
	}

	public void setImp476(Double imp476){
		this.imp476 = imp476;
	}

	public Double getImp476(){
		return imp476;
	}

	public void setFlg478(Boolean flg478){
		this.flg478 = flg478;
	}

	public Boolean getFlg478(){
		return flg478;
	}

	public void setImp479(Double imp479){
		this.imp479 = imp479;
	}

	public Double getImp479(){
		return imp479;
	}

	public void setImp480(Double imp480){
		this.imp480 = imp480;
	}

	public Double getImp480(){
		return imp480;
	}

	public void setImp531(Double imp531){
		this.imp531 = imp531;
	}

	public Double getImp531(){
		return imp531;
	}

	public void setImp532(Double imp532){
		this.imp532 = imp532;
	}

	public Double getImp532(){
		return imp532;
	}

	public void setImp533(Double imp533){
		this.imp533 = imp533;
	}

	public Double getImp533(){
		return imp533;
	}

	public void setImp534(Double imp534){
		this.imp534 = imp534;
	}

	public Double getImp534(){
		return imp534;
	}

	public void setImp535(Double imp535){
		this.imp535 = imp535;
	}

	public Double getImp535(){
		return imp535;
	}

	/**
	 * cfs641 is a plain String, like cfs001, with no format check on what is stored.
	 */
	public void setCfs641(String cfs641){
		this.cfs641 = cfs641;
	}

	public String getCfs641(){
		return cfs641;
	}

	public void setFlg642(Boolean flg642){
		this.flg642 = flg642;
	}

	public Boolean getFlg642(){
		return flg642;
	}

	public void setFlg643(Boolean flg643){
		this.flg643 = flg643;
	}

	public Boolean getFlg643(){
		return flg643;
	}

	/**
	 * Keeps whatever scale the caller uses, since no normalisation happens here.
	 */
	public void setPrcFamnum(Double prcFamnum){
		this.prcFamnum = prcFamnum;
	}

	public Double getPrcFamnum(){
		return prcFamnum;
	}

	public void setImp761(Double imp761){
		this.imp761 = imp761;
	}

	public Double getImp761(){
		return imp761;
	}

	public void setImp762(Double imp762){
		this.imp762 = imp762;
	}

	public Double getImp762(){
		return imp762;
	}

	public void setImp763(Double imp763){
		this.imp763 = imp763;
	}

	public Double getImp763(){
		return imp763;
	}

	public void setImp764(Double imp764){
		this.imp764 = imp764;
	}

	public Double getImp764(){
		return imp764;
	}

	public void setImp765(Double imp765){
		this.imp765 = imp765;
	}

	public Double getImp765(){
		return imp765;
	}

	public void setImp766(Double imp766){
		this.imp766 = imp766;
	}

	public Double getImp766(){
		return imp766;
	}

	public void setImp771(Double imp771){
		this.imp771 = imp771;
	}

	public Double getImp771(){
		return imp771;
	}

	public void setImp772(Double imp772){
		this.imp772 = imp772;
	}

	public Double getImp772(){
		return imp772;
	}

	public void setImp773(Double imp773){
		this.imp773 = imp773;
	}

	public Double getImp773(){
		return imp773;
	}

	public void setImp774(Double imp774){
		this.imp774 = imp774;
	}

	public Double getImp774(){
		return imp774;
	}

	public void setImp775(Double imp775){
		this.imp775 = imp775;
	}

	public Double getImp775(){
		return imp775;
	}

	/**
	 * Sits after the imp775 accessors, following declaration order rather than numeric order.
	 */
	public void setImp421(Double imp421){
		this.imp421 = imp421;
	}

	public Double getImp421(){
		return imp421;
	}

	public void setImp422(Double imp422){
		this.imp422 = imp422;
	}

	public Double getImp422(){
		return imp422;
	}

	public void setImp423(Double imp423){
		this.imp423 = imp423;
	}

	public Double getImp423(){
		return imp423;
	}

	public void setImp481(Double imp481){
		this.imp481 = imp481;
	}

	public Double getImp481(){
		return imp481;
	}

	public void setImp482(Double imp482){
		this.imp482 = imp482;
	}

	public Double getImp482(){
		return imp482;
	}

	public void setImp483(Double imp483){
		this.imp483 = imp483;
	}

	public Double getImp483(){
		return imp483;
	}

	public void setImp496(Double imp496){
		this.imp496 = imp496;
	}

	public Double getImp496(){
		return imp496;
	}

	public void setImp497(Double imp497){
		this.imp497 = imp497;
	}

	public Double getImp497(){
		return imp497;
	}

	public void setImp498(Double imp498){
		this.imp498 = imp498;
	}

	public Double getImp498(){
		return imp498;
	}

	public void setImp499(Double imp499){
		this.imp499 = imp499;
	}

	public Double getImp499(){
		return imp499;
	}

	public void setImp500(Double imp500){
		this.imp500 = imp500;
	}

	public Double getImp500(){
		return imp500;
	}

	public void setImp501(Double imp501){
		this.imp501 = imp501;
	}

	public Double getImp501(){
		return imp501;
	}

	public void setImp511(Double imp511){
		this.imp511 = imp511;
	}

	public Double getImp511(){
		return imp511;
	}

	public void setImp512(Double imp512){
		this.imp512 = imp512;
	}

	public Double getImp512(){
		return imp512;
	}

	public void setImp513(Double imp513){
		this.imp513 = imp513;
	}

	public Double getImp513(){
		return imp513;
	}

	public void setImp514(Double imp514){
		this.imp514 = imp514;
	}

	public Double getImp514(){
		return imp514;
	}

	public void setImp515(Double imp515){
		this.imp515 = imp515;
	}

	public Double getImp515(){
		return imp515;
	}

	public void setImp516(Double imp516){
		this.imp516 = imp516;
	}

	public Double getImp516(){
		return imp516;
	}

	public void setCod519(String cod519){
		this.cod519 = cod519;
	}

	public String getCod519(){
		return cod519;
	}

	public void setImp801(Double imp801){
		this.imp801 = imp801;
	}

	public Double getImp801(){
		return imp801;
	}

	public void setImp802(Double imp802){
		this.imp802 = imp802;
	}

	public Double getImp802(){
		return imp802;
	}

	public void setImp803(Double imp803){
		this.imp803 = imp803;
	}

	public Double getImp803(){
		return imp803;
	}

	public void setImp804(Double imp804){
		this.imp804 = imp804;
	}

	public Double getImp804(){
		return imp804;
	}

	public void setImp805(Double imp805){
		this.imp805 = imp805;
	}

	public Double getImp805(){
		return imp805;
	}

	public void setImp806(Double imp806){
		this.imp806 = imp806;
	}

	public Double getImp806(){
		return imp806;
	}

	public void setImp807(Double imp807){
		this.imp807 = imp807;
	}

	public Double getImp807(){
		return imp807;
	}

	/**
	 * Stores the value unchanged. No rounding to a fixed number of decimals takes place.
	 */
	public void setPrc808(Double prc808){
		this.prc808 = prc808;
	}

	public Double getPrc808(){
		return prc808;
	}

	public void setImp809(Double imp809){
		this.imp809 = imp809;
	}

	public Double getImp809(){
		return imp809;
	}

	public void setImp810(Double imp810){
		this.imp810 = imp810;
	}

	public Double getImp810(){
		return imp810;
	}

	public void setImp811(Double imp811){
		this.imp811 = imp811;
	}

	public Double getImp811(){
		return imp811;
	}

	public void setImp812(Double imp812){
		this.imp812 = imp812;
	}

	public Double getImp812(){
		return imp812;
	}

	public void setImp813(Double imp813){
		this.imp813 = imp813;
	}

	public Double getImp813(){
		return imp813;
	}

	/**
	 * Back to getter-before-setter order, as with the first three properties. Copying one record
	 * to another through the accessors shares the Date and CdtDTOPkLite objects, while the wrapper
	 * and String values are immutable and safe to share.
	 */
	public Long getIdAnagunica() {
		return idAnagunica;
	}

	/**
	 * Accepts null, which leaves the record with no identifier value.
	 */
	public void setIdAnagunica(Long idAnagunica) {
		this.idAnagunica = idAnagunica;
	}

}
