/*
 * Holds one query row as twelve package-private fields with public accessors. It extends no class
 * besides Object, so it carries nothing beyond these columns and computes nothing from them.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * One row of the annual account print (CADIFF), filled from the columns of its query.
 */
public class GpxDTOCADIFF {

	/**
	 * The fields have no access modifier, so any class in this package can read or set them
	 * directly, bypassing the setters. The accessors add no logic, so both routes give the same
	 * result.
	 */
	String codTipoRapp;
	String codQual;
	String desCognome;
	String desNome;
	/**
	 * annoCess and qtaAnnoComp are Integer, so a missing year reads as null, and unboxing it, as
	 * in annoCess + 1, throws NullPointerException.
	 */
	Integer annoCess;
	String codGruppo;
	String codCella;
	String codTipoEle;
	String desElemento;
	Integer qtaAnnoComp;
	/**
	 * impImporto is a Double, so totals over many rows carry binary rounding, and a null amount
	 * must be skipped or read as zero before adding.
	 */
	Double impImporto;
	/**
	 * idAnagUnica is the only Long in the row, so it, rather than the name fields, is what tells
	 * apart two people with the same surname and name.
	 */
	Long idAnagUnica;

	public String getCodTipoRapp() {
		return codTipoRapp;
	}

	public void setCodTipoRapp(String codTipoRapp) {
		this.codTipoRapp = codTipoRapp;
	}

	public String getCodQual() {
		return codQual;
	}

	public void setCodQual(String codQual) {
		this.codQual = codQual;
	}

	public String getDesCognome() {
		return desCognome;
	}

	public void setDesCognome(String desCognome) {
		this.desCognome = desCognome;
	}

	public String getDesNome() {
		return desNome;
	}

	public void setDesNome(String desNome) {
		this.desNome = desNome;
	}

	public Integer getAnnoCess() {
		return annoCess;
	}

	public void setAnnoCess(Integer annoCess) {
		this.annoCess = annoCess;
	}

	public String getCodGruppo() {
		return codGruppo;
	}

	public void setCodGruppo(String codGruppo) {
		this.codGruppo = codGruppo;
	}

	public String getCodCella() {
		return codCella;
	}

	public void setCodCella(String codCella) {
		this.codCella = codCella;
	}

	public String getCodTipoEle() {
		return codTipoEle;
	}

	public void setCodTipoEle(String codTipoEle) {
		this.codTipoEle = codTipoEle;
	}

	public String getDesElemento() {
		return desElemento;
	}

	public void setDesElemento(String desElemento) {
		this.desElemento = desElemento;
	}

	public Integer getQtaAnnoComp() {
		return qtaAnnoComp;
	}

	public void setQtaAnnoComp(Integer qtaAnnoComp) {
		this.qtaAnnoComp = qtaAnnoComp;
	}

	public Double getImpImporto() {
		return impImporto;
	}

	public void setImpImporto(Double impImporto) {
		this.impImporto = impImporto;
	}

	public Long getIdAnagUnica() {
		return idAnagUnica;
	}

	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}
}
