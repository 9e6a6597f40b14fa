/*
 * Holds one record's values as mutable properties on top of CdtDTOLogBase, with nothing beyond
 * plain get/set pairs. Quantities come in several parallel forms: qtaCalc and qtaConf, their Dec
 * and Decimi variants, all Double, and qtaAnno and qtaMese as Integer. No code here keeps these
 * forms consistent, so a caller that sets one must set the related ones itself. Two related
 * objects are held whole, as GpxDTOGiustif and KrnDTOCartellino, while errore is held only as a
 * CdtDTOPkLite.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustif;

public class KrnDTOPrestDiPer extends CdtDTOLogBase {
	/**
	 * Every field is a boxed type that stays null until its setter runs, so readers must check for
	 * null before unboxing. This makes the three Boolean flags three-valued: null, true or false.
	 */
	private Double qtaCalc;
	private Double qtaConf;
	private Boolean flgComunconf;
	private Boolean flgGiorno;
	private Boolean flgInsautomatico;
	private String desNote;
	/**
	 * qtaAnno and qtaMese are Integer while the other quantities are Double, so arithmetic mixing
	 * them unboxes the Integer and widens it to double.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	private Double qtaCalcDec;
	private Double qtaConfDec;
	private Double qtaCalcDecimi;
	private Double qtaConfDecimi;
	private String desInfoRiep;
	/**
	 * The setter stores the caller's object reference rather than a copy, so later changes made
	 * through either reference are seen by both.
	 */
	private GpxDTOGiustif giustif;
	private KrnDTOCartellino cartellino;
	private CdtDTOPkLite errore;
	
	public GpxDTOGiustif getGiustif() {
		return giustif;
	}

	public void setGiustif(GpxDTOGiustif giustif) {
		this.giustif = giustif;
	}

	public Double getQtaCalc() {
		return qtaCalc;
	}
	public void setQtaCalc(Double qtaCalc) {
		this.qtaCalc = qtaCalc;
	}
	public Double getQtaConf() {
		return qtaConf;
	}
	public void setQtaConf(Double qtaConf) {
		this.qtaConf = qtaConf;
	}
	public Boolean getFlgComunconf() {
		return flgComunconf;
	}
	public void setFlgComunconf(Boolean flgComunconf) {
		this.flgComunconf = flgComunconf;
	}
	public Boolean getFlgGiorno() {
		return flgGiorno;
	}
	public void setFlgGiorno(Boolean flgGiorno) {
		this.flgGiorno = flgGiorno;
	}
	public Boolean getFlgInsautomatico() {
		return flgInsautomatico;
	}
	public void setFlgInsautomatico(Boolean flgInsautomatico) {
		this.flgInsautomatico = flgInsautomatico;
	}
	public String getDesNote() {
		return desNote;
	}
	public void setDesNote(String desNote) {
		this.desNote = desNote;
	}
	public Integer getQtaAnno() {
		return qtaAnno;
	}
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	public Integer getQtaMese() {
		return qtaMese;
	}
	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}
	public Double getQtaCalcDec() {
		return qtaCalcDec;
	}
	public void setQtaCalcDec(Double qtaCalcDec) {
		this.qtaCalcDec = qtaCalcDec;
	}
	public Double getQtaConfDec() {
		return qtaConfDec;
	}
	public void setQtaConfDec(Double qtaConfDec) {
		this.qtaConfDec = qtaConfDec;
	}
	public Double getQtaCalcDecimi() {
		return qtaCalcDecimi;
	}
	public void setQtaCalcDecimi(Double qtaCalcDecimi) {
		this.qtaCalcDecimi = qtaCalcDecimi;
	}
	public Double getQtaConfDecimi() {
		return qtaConfDecimi;
	}
	public void setQtaConfDecimi(Double qtaConfDecimi) {
		this.qtaConfDecimi = qtaConfDecimi;
	}
	public String getDesInfoRiep() {
		return desInfoRiep;
	}
	public void setDesInfoRiep(String desInfoRiep) {
		this.desInfoRiep = desInfoRiep;
	}

	public KrnDTOCartellino getCartellino() {
		return cartellino;
	}

	public void setCartellino(KrnDTOCartellino cartellino) {
		this.cartellino = cartellino;
	}

	public CdtDTOPkLite getErrore() {
		return errore;
	}

	public void setErrore(CdtDTOPkLite errore) {
		this.errore = errore;
	}
	
}
