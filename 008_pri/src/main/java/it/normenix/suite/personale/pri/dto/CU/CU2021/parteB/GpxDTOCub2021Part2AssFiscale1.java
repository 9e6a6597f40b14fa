/*
 * Holds twenty-seven fields: five String codes, the Boolean flg052, twenty Double amounts and the
 * cua reference. The amounts come in groups that share leading digits: imp061 to imp064, imp071 to
 * imp074, imp081 to imp084 and imp091 to imp094, followed by the pairs imp101/imp102 and
 * imp111/imp112. It extends CdtDTOPkBase directly rather than a 2020 class, as Part1Redditi does,
 * so every field is declared here. The constructor sets the inherited full flag to false, and all
 * other methods store or return one field without checks.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part2AssFiscale1Mapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part2AssFiscale1 utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part2AssFiscale1Mapper.class
)
public class GpxDTOCub2021Part2AssFiscale1 extends CdtDTOPkBase {

	/**
	 * No length or format check is applied to the codes; whatever the mapper or caller passes is
	 * stored as is.
	 */
	private String cod051;
	/**
	 * Nullable, so it holds three states: null, true and false.
	 */
	private Boolean flg052;
	private String cod054;
	private String cod055;
	/**
	 * Double keeps an unset amount as null. Adding imp061 to imp064 with + unboxes each one and
	 * throws NullPointerException if any of them is unset.
	 */
	private Double imp061;
	private Double imp062;
	private Double imp063;
	private Double imp064;
	private Double imp071;
	private Double imp072;
	private Double imp073;
	private Double imp074;
	/**
	 * cod075 sits after the imp07x group and cod085 after the imp08x group, so each code is
	 * declared next to the amounts that share its leading digits.
	 */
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
	/**
	 * These two groups hold pairs rather than four amounts each.
	 */
	private Double imp101;
	private Double imp102;
	private Double imp111;
	private Double imp112;
	/**
	 * Declared after all other fields here, while the sibling classes declare cua first; the
	 * position has no effect at runtime because access goes through getCua and setCua.
	 */
	private CdtDTOPkLite cua;

	public GpxDTOCub2021Part2AssFiscale1() {
		super();
		// Runs after super(), so this is the last call to act on the inherited full flag during
		// construction.
		this.setFull(false);
	}
	public void setCod051(String cod051) {
		this.cod051 = cod051;
	}
	
	public String getCod051() {
		return cod051;
	}
	public void setFlg052(Boolean flg052) {
		this.flg052 = flg052;
	}
	
	public Boolean getFlg052() {
		return flg052;
	}
	public void setCod054(String cod054) {
		this.cod054 = cod054;
	}
	
	public String getCod054() {
		return cod054;
	}
	public void setCod055(String cod055) {
		this.cod055 = cod055;
	}
	
	public String getCod055() {
		return cod055;
	}
	public void setImp061(Double imp061) {
		this.imp061 = imp061;
	}
	
	public Double getImp061() {
		return imp061;
	}
	public void setImp062(Double imp062) {
		this.imp062 = imp062;
	}
	
	public Double getImp062() {
		return imp062;
	}
	public void setImp063(Double imp063) {
		this.imp063 = imp063;
	}
	
	public Double getImp063() {
		return imp063;
	}
	public void setImp064(Double imp064) {
		this.imp064 = imp064;
	}
	
	public Double getImp064() {
		return imp064;
	}
	public void setImp071(Double imp071) {
		this.imp071 = imp071;
	}
	
	public Double getImp071() {
		return imp071;
	}
	public void setImp072(Double imp072) {
		this.imp072 = imp072;
	}
	
	public Double getImp072() {
		return imp072;
	}
	public void setImp073(Double imp073) {
		this.imp073 = imp073;
	}
	
	public Double getImp073() {
		return imp073;
	}
	public void setImp074(Double imp074) {
		this.imp074 = imp074;
	}
	
	public Double getImp074() {
		return imp074;
	}
	public void setCod075(String cod075) {
		this.cod075 = cod075;
	}
	
	public String getCod075() {
		return cod075;
	}
	public void setImp081(Double imp081) {
		this.imp081 = imp081;
	}
	
	public Double getImp081() {
		return imp081;
	}
	public void setImp082(Double imp082) {
		this.imp082 = imp082;
	}
	
	public Double getImp082() {
		return imp082;
	}
	public void setImp083(Double imp083) {
		this.imp083 = imp083;
	}
	
	public Double getImp083() {
		return imp083;
	}
	public void setImp084(Double imp084) {
		this.imp084 = imp084;
	}
	
	public Double getImp084() {
		return imp084;
	}
	public void setCod085(String cod085) {
		this.cod085 = cod085;
	}
	
	public String getCod085() {
		return cod085;
	}
	public void setImp091(Double imp091) {
		this.imp091 = imp091;
	}
	
	public Double getImp091() {
		return imp091;
	}
	public void setImp092(Double imp092) {
		this.imp092 = imp092;
	}
	
	public Double getImp092() {
		return imp092;
	}
	public void setImp093(Double imp093) {
		this.imp093 = imp093;
	}
	
	public Double getImp093() {
		return imp093;
	}
	public void setImp094(Double imp094) {
		this.imp094 = imp094;
	}
	
	public Double getImp094() {
		return imp094;
	}
	public void setImp101(Double imp101) {
		this.imp101 = imp101;
	}
	
	public Double getImp101() {
		return imp101;
	}
	public void setImp102(Double imp102) {
		this.imp102 = imp102;
	}
	
	public Double getImp102() {
		return imp102;
	}
	public void setImp111(Double imp111) {
		this.imp111 = imp111;
	}
	
	public Double getImp111() {
		return imp111;
	}
	public void setImp112(Double imp112) {
		this.imp112 = imp112;
	}
	
	public Double getImp112() {
		return imp112;
	}
	public void setCua(CdtDTOPkLite cua) {
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua() {
		return cua;
	}
}
