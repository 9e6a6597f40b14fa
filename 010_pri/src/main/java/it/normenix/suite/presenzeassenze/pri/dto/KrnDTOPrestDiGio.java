package it.normenix.suite.presenzeassenze.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustif;

import java.util.Date;

/**
 * Rappresentazione di una prestazione giornaliera
 * riferita al cartellino
 */
@JsonIgnoreProperties("isAllDay")
public class KrnDTOPrestDiGio extends CdtDTOLogBase {
	private Date dtaValidita;
	/**
	 * dtaOrainizio and dtaOrafine are stored independently of dtaValidita. Nothing here checks
	 * that they fall on that day or that the start precedes the end.
	 */
	private Date dtaOrainizio;
	private Date dtaOrafine;
	private CdtDTOPkLite cartellino;
	/**
	 * giustif is a full GpxDTOGiustif here, whereas KrnDTOFileprest holds it only as a
	 * CdtDTOPkLite.
	 */
	private GpxDTOGiustif giustif;
	/**
	 * The quantities come in parallel forms: qtaCalc, qtaCalcDec and qtaCalcDecimi, and the same
	 * three for qtaConf. Each is set on its own, so nothing here keeps the forms consistent with
	 * one another.
	 */
	private Double qtaCalc;
	private Double qtaConf;
	private Boolean flgComunconf;
	/**
	 * flgGiorno and the other Boolean flags may be null, and unboxing null throws
	 * NullPointerException.
	 */
	private Boolean flgGiorno;
	private Boolean flgInsautomatico;
	private String desNote;
	/**
	 * qtaAnno and qtaMese are Integers, separate from the Double quantities, and a null value
	 * stays distinct from zero.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	private Double qtaCalcDec;
	private Double qtaConfDec;
	private Double qtaCalcDecimi;
	private Double qtaConfDecimi;
	/**
	 * desInfoRiep is a free string set on its own. Nothing here builds it from the quantity
	 * fields.
	 */
	private String desInfoRiep;
	/**
	 * @return the dtaValidita
	 */
	public Date getDtaValidita() {
		return dtaValidita;
	}
	/**
	 * @param dtaValidita the dtaValidita to set
	 */
	public void setDtaValidita(Date dtaValidita) {
		this.dtaValidita = dtaValidita;
	}
	/**
	 * @return the dtaOrainizio
	 */
	public Date getDtaOrainizio() {
		return dtaOrainizio;
	}
	/**
	 * @param dtaOrainizio the dtaOrainizio to set
	 */
	public void setDtaOrainizio(Date dtaOrainizio) {
		this.dtaOrainizio = dtaOrainizio;
	}
	/**
	 * @return the dtaOrafine
	 */
	public Date getDtaOrafine() {
		return dtaOrafine;
	}
	/**
	 * @param dtaOrafine the dtaOrafine to set
	 */
	public void setDtaOrafine(Date dtaOrafine) {
		this.dtaOrafine = dtaOrafine;
	}
	/**
	 * @return the cartellino
	 */
	public CdtDTOPkLite getCartellino() {
		return cartellino;
	}
	/**
	 * @param cartellino the cartellino to set
	 */
	public void setCartellino(CdtDTOPkLite cartellino) {
		this.cartellino = cartellino;
	}
	/**
	 * @return the giustif
	 */
	public GpxDTOGiustif getGiustif() {
		return giustif;
	}
	/**
	 * @param giustif the giustif to set
	 */
	public void setGiustif(GpxDTOGiustif giustif) {
		this.giustif = giustif;
	}
	/**
	 * @return the qtaCalc
	 */
	public Double getQtaCalc() {
		return qtaCalc;
	}
	/**
	 * @param qtaCalc the qtaCalc to set
	 */
	public void setQtaCalc(Double qtaCalc) {
		this.qtaCalc = qtaCalc;
	}
	/**
	 * @return the qtaConf
	 */
	public Double getQtaConf() {
		return qtaConf;
	}
	/**
	 * @param qtaConf the qtaConf to set
	 */
	public void setQtaConf(Double qtaConf) {
		this.qtaConf = qtaConf;
	}
	/**
	 * @return the flgComunconf
	 */
	public Boolean getFlgComunconf() {
		return flgComunconf;
	}
	/**
	 * @param flgComunconf the flgComunconf to set
	 */
	public void setFlgComunconf(Boolean flgComunconf) {
		this.flgComunconf = flgComunconf;
	}
	/**
	 * @return the flgGiorno
	 */
	public Boolean getFlgGiorno() {
		return flgGiorno;
	}
	/**
	 * @param flgGiorno the flgGiorno to set
	 */
	public void setFlgGiorno(Boolean flgGiorno) {
		this.flgGiorno = flgGiorno;
	}
	/**
	 * @return the flgInsautomatico
	 */
	public Boolean getFlgInsautomatico() {
		return flgInsautomatico;
	}
	/**
	 * @param flgInsautomatico the flgInsautomatico to set
	 */
	public void setFlgInsautomatico(Boolean flgInsautomatico) {
		this.flgInsautomatico = flgInsautomatico;
	}
	/**
	 * @return the desNote
	 */
	public String getDesNote() {
		return desNote;
	}
	/**
	 * @param desNote the desNote to set
	 */
	public void setDesNote(String desNote) {
		this.desNote = desNote;
	}
	/**
	 * @return the qtaAnno
	 */
	public Integer getQtaAnno() {
		return qtaAnno;
	}
	/**
	 * @param qtaAnno the qtaAnno to set
	 */
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	/**
	 * @return the qtaMese
	 */
	public Integer getQtaMese() {
		return qtaMese;
	}
	/**
	 * @param qtaMese the qtaMese to set
	 */
	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}
	/**
	 * @return the qtaCalcDec
	 */
	public Double getQtaCalcDec() {
		return qtaCalcDec;
	}
	/**
	 * @param qtaCalcDec the qtaCalcDec to set
	 */
	public void setQtaCalcDec(Double qtaCalcDec) {
		this.qtaCalcDec = qtaCalcDec;
	}
	/**
	 * @return the qtaConfDec
	 */
	public Double getQtaConfDec() {
		return qtaConfDec;
	}
	/**
	 * @param qtaConfDec the qtaConfDec to set
	 */
	public void setQtaConfDec(Double qtaConfDec) {
		this.qtaConfDec = qtaConfDec;
	}
	/**
	 * @return the qtaCalcDecimi
	 */
	public Double getQtaCalcDecimi() {
		return qtaCalcDecimi;
	}
	/**
	 * @param qtaCalcDecimi the qtaCalcDecimi to set
	 */
	public void setQtaCalcDecimi(Double qtaCalcDecimi) {
		this.qtaCalcDecimi = qtaCalcDecimi;
	}
	/**
	 * @return the qtaConfDecimi
	 */
	public Double getQtaConfDecimi() {
		return qtaConfDecimi;
	}
	/**
	 * @param qtaConfDecimi the qtaConfDecimi to set
	 */
	public void setQtaConfDecimi(Double qtaConfDecimi) {
		this.qtaConfDecimi = qtaConfDecimi;
	}
	/**
	 * @return the desInfoRiep
	 */
	public String getDesInfoRiep() {
		return desInfoRiep;
	}
	/**
	 * @param desInfoRiep the desInfoRiep to set
	 */
	public void setDesInfoRiep(String desInfoRiep) {
		this.desInfoRiep = desInfoRiep;
	}

}
