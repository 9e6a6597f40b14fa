/*
 * Holds one flat record built around a GpxDTOCua2022 reference: a code string cod001, Boolean
 * flags flg002, flg003 and flg007, three Double values imp004 to imp006, and twelve flg008 flags
 * told apart only by suffix. Each setter stores its argument unchanged and each getter returns it,
 * with no validation, defaults or derived values. A caller can therefore fill the object field by
 * field in any order, and readers see exactly what was set. Any shared behaviour beyond these
 * accessors comes from CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;

public class GpxDTOCucinpsComplete extends CdtDTOLogBase {
	/**
	 * The twelve flg008 fields are independent Boolean wrappers and start as null. A reader that
	 * unboxes an unset one, as in if (dto.getFlg008gen()), throws NullPointerException, so compare
	 * with Boolean.TRUE wherever null must count as false.
	 */
	private Boolean flg008dic;
	private Boolean flg008nov;
	private Boolean flg008ott;
	private Boolean flg008set;
	private Boolean flg008ago;
	private Boolean flg008lug;
	private Boolean flg008giu;
	private Boolean flg008mag;
	private Boolean flg008apr;
	private Boolean flg008mar;
	private Boolean flg008feb;
	private Boolean flg008gen;
	private Boolean flg007;
	/**
	 * Stored as Double, so as binary floating point: 0.1 plus 0.2 reads back as
	 * 0.30000000000000004. Any rounding to a fixed number of decimals is left to whoever sets or
	 * formats the value.
	 */
	private Double imp006;
	private Double imp005;
	private Double imp004;
	private Boolean flg003;
	private Boolean flg002;
	private String cod001;
	private GpxDTOCua2022 cua;
	
	/**
	 * Keeps the caller's GpxDTOCua2022 instance by reference, so later changes made through that
	 * object are also visible through getCua().
	 */
	public void setCua(GpxDTOCua2022 cua) {
		this.cua = cua;
	}
	public GpxDTOCua2022 getCua() {
		return this.cua;
	}
	public void setCod001(String cod001) {
		this.cod001 = cod001;
	}
	public String getCod001() {
		return this.cod001;
	}
	public void setFlg002(Boolean flg002) {
		this.flg002 = flg002;
	}
	public Boolean getFlg002() {
		return this.flg002;
	}
	public void setFlg003(Boolean flg003) {
		this.flg003 = flg003;
	}
	public Boolean getFlg003() {
		return this.flg003;
	}
	public void setImp004(Double imp004) {
		this.imp004 = imp004;
	}
	public Double getImp004() {
		return this.imp004;
	}
	public void setImp005(Double imp005) {
		this.imp005 = imp005;
	}
	public Double getImp005() {
		return this.imp005;
	}
	public void setImp006(Double imp006) {
		this.imp006 = imp006;
	}
	public Double getImp006() {
		return this.imp006;
	}
	public void setFlg007(Boolean flg007) {
		this.flg007 = flg007;
	}
	public Boolean getFlg007() {
		return this.flg007;
	}
	public void setFlg008gen(Boolean flg008gen) {
		this.flg008gen = flg008gen;
	}
	public Boolean getFlg008gen() {
		return this.flg008gen;
	}
	public void setFlg008feb(Boolean flg008feb) {
		this.flg008feb = flg008feb;
	}
	public Boolean getFlg008feb() {
		return this.flg008feb;
	}
	public void setFlg008mar(Boolean flg008mar) {
		this.flg008mar = flg008mar;
	}
	public Boolean getFlg008mar() {
		return this.flg008mar;
	}
	public void setFlg008apr(Boolean flg008apr) {
		this.flg008apr = flg008apr;
	}
	public Boolean getFlg008apr() {
		return this.flg008apr;
	}
	public void setFlg008mag(Boolean flg008mag) {
		this.flg008mag = flg008mag;
	}
	public Boolean getFlg008mag() {
		return this.flg008mag;
	}
	public void setFlg008giu(Boolean flg008giu) {
		this.flg008giu = flg008giu;
	}
	public Boolean getFlg008giu() {
		return this.flg008giu;
	}
	public void setFlg008lug(Boolean flg008lug) {
		this.flg008lug = flg008lug;
	}
	public Boolean getFlg008lug() {
		return this.flg008lug;
	}
	public void setFlg008ago(Boolean flg008ago) {
		this.flg008ago = flg008ago;
	}
	public Boolean getFlg008ago() {
		return this.flg008ago;
	}
	public void setFlg008set(Boolean flg008set) {
		this.flg008set = flg008set;
	}
	public Boolean getFlg008set() {
		return this.flg008set;
	}
	public void setFlg008ott(Boolean flg008ott) {
		this.flg008ott = flg008ott;
	}
	public Boolean getFlg008ott() {
		return this.flg008ott;
	}
	public void setFlg008nov(Boolean flg008nov) {
		this.flg008nov = flg008nov;
	}
	public Boolean getFlg008nov() {
		return this.flg008nov;
	}
	public void setFlg008dic(Boolean flg008dic) {
		this.flg008dic = flg008dic;
	}
	public Boolean getFlg008dic() {
		return this.flg008dic;
	}
}
