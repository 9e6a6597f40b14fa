/*
 * Holds a flat record for the mapper named in its annotation: five String codes, one Boolean flag,
 * twenty Double amounts grouped by numeric suffix, and a CdtDTOPkLite reference. Each field has
 * exactly one setter and one getter, which only assign or return it. Nothing here validates,
 * rounds or cross-checks values, so no total or consistency between the amounts is enforced in
 * this class.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part2AssFiscale1Mapper;

@CdtDTOInfo(mapper = GpxCub2021Part2AssFiscale1Mapper.class)
public class GpxDTOCub2022Part2AssFiscale1 extends CdtDTOPkBase { //NOSONAR

	/**
	 * Codes are stored exactly as passed, with no trimming, length check or null check, so an
	 * empty string and null remain different values.
	 */
	private String cod051;
	/**
	 * Boolean wrapper, so null means unset and has to be checked before the value is unboxed.
	 */
	private Boolean flg052;
	private String cod054;
	private String cod055;
	/**
	 * Amounts are boxed Doubles, so null means never set and differs from 0.0; arithmetic on a
	 * null getter result throws NullPointerException. Being binary floating point, amounts 0.1 and
	 * 0.2 read back from two fields sum to 0.30000000000000004, not 0.3.
	 */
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
	private CdtDTOPkLite cua;
	
	/**
	 * Sets the inherited full flag to false; the fields start null because Java gives them no
	 * other default.
	 */
	public GpxDTOCub2022Part2AssFiscale1(){
		this.setFull(false);
	}
	
	public void setCod051(String cod051) {
		this.cod051 = cod051;
	}

	public String getCod051() {
		return this.cod051;
	}

	public void setFlg052(Boolean flg052) {
		this.flg052 = flg052;
	}

	public Boolean getFlg052() {
		return this.flg052;
	}

	public void setCod054(String cod054) {
		this.cod054 = cod054;
	}

	public String getCod054() {
		return this.cod054;
	}

	public void setCod055(String cod055) {
		this.cod055 = cod055;
	}

	public String getCod055() {
		return this.cod055;
	}

	public void setImp061(Double imp061) {
		this.imp061 = imp061;
	}

	public Double getImp061() {
		return this.imp061;
	}

	public void setImp062(Double imp062) {
		this.imp062 = imp062;
	}

	public Double getImp062() {
		return this.imp062;
	}

	public void setImp063(Double imp063) {
		this.imp063 = imp063;
	}

	public Double getImp063() {
		return this.imp063;
	}

	public void setImp064(Double imp064) {
		this.imp064 = imp064;
	}

	public Double getImp064() {
		return this.imp064;
	}

	public void setImp071(Double imp071) {
		this.imp071 = imp071;
	}

	public Double getImp071() {
		return this.imp071;
	}

	public void setImp072(Double imp072) {
		this.imp072 = imp072;
	}

	public Double getImp072() {
		return this.imp072;
	}

	public void setImp073(Double imp073) {
		this.imp073 = imp073;
	}

	public Double getImp073() {
		return this.imp073;
	}

	public void setImp074(Double imp074) {
		this.imp074 = imp074;
	}

	public Double getImp074() {
		return this.imp074;
	}

	public void setCod075(String cod075) {
		this.cod075 = cod075;
	}

	public String getCod075() {
		return this.cod075;
	}

	public void setImp081(Double imp081) {
		this.imp081 = imp081;
	}

	public Double getImp081() {
		return this.imp081;
	}

	public void setImp082(Double imp082) {
		this.imp082 = imp082;
	}

	public Double getImp082() {
		return this.imp082;
	}

	public void setImp083(Double imp083) {
		this.imp083 = imp083;
	}

	public Double getImp083() {
		return this.imp083;
	}

	public void setImp084(Double imp084) {
		this.imp084 = imp084;
	}

	public Double getImp084() {
		return this.imp084;
	}

	public void setCod085(String cod085) {
		this.cod085 = cod085;
	}

	public String getCod085() {
		return this.cod085;
	}

	public void setImp091(Double imp091) {
		this.imp091 = imp091;
	}

	public Double getImp091() {
		return this.imp091;
	}

	public void setImp092(Double imp092) {
		this.imp092 = imp092;
	}

	public Double getImp092() {
		return this.imp092;
	}

	public void setImp093(Double imp093) {
		this.imp093 = imp093;
	}

	public Double getImp093() {
		return this.imp093;
	}

	public void setImp094(Double imp094) {
		this.imp094 = imp094;
	}

	public Double getImp094() {
		return this.imp094;
	}

	public void setImp101(Double imp101) {
		this.imp101 = imp101;
	}

	public Double getImp101() {
		return this.imp101;
	}

	public void setImp102(Double imp102) {
		this.imp102 = imp102;
	}

	public Double getImp102() {
		return this.imp102;
	}

	public void setImp111(Double imp111) {
		this.imp111 = imp111;
	}

	public Double getImp111() {
		return this.imp111;
	}

	public void setImp112(Double imp112) {
		this.imp112 = imp112;
	}

	public Double getImp112() {
		return this.imp112;
	}
	
	/**
	 * Stores the reference without copying it, so this DTO and the caller share the same
	 * CdtDTOPkLite object.
	 */
	public void setCua(CdtDTOPkLite cua){
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua(){
		return this.cua;
	}
}
