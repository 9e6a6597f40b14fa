/*
 * Holds one parameter row on top of CdtDTOLogBase, made of these parts: the texts des and
 * desBreve, appPrefix, tipo and codInterno; the Ini/Fin pairs dataEvento, annoImposta,
 * numGiorniRid, numAnniDaAnnoImpPerDataPresLimite and numAnniRid; and numRiduzione, denRiduzione
 * and percRiduzione. Every property is an object type, never a primitive, and is stored and
 * returned unchanged, so null marks an unset value. No setter validates or derives anything, so
 * keeping related fields consistent is left to whoever fills the object.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

@SuppressWarnings("serial")
public class TriDTOParamRiduzioniSanz extends CdtDTOLogBase {
	
	private String des;
	private String desBreve;
	private String appPrefix;
	private Integer tipo;
	/**
	 * Each Ini/Fin pair is independent and nothing checks its order: annoImpostaIni 2020 with
	 * annoImpostaFin 2018 is kept as given, and either side may be null. The Date setters keep the
	 * caller's instance rather than a copy.
	 */
	private Date dataEventoIni;
	private Date dataEventoFin;
	private Integer annoImpostaIni;
	private Integer annoImpostaFin;
	private Integer numGiorniRidIni;
	private Integer numGiorniRidFin;
	/**
	 * These two bounds follow the same Ini/Fin pattern as the other pairs. Their setters come
	 * before their getters further down, which does not change behaviour.
	 */
	private Integer numAnniDaAnnoImpPerDataPresLimiteIni;
	private Integer numAnniDaAnnoImpPerDataPresLimiteFin;
	private Integer numAnniRidIni;
	private Integer numAnniRidFin;
	/**
	 * numRiduzione, denRiduzione and percRiduzione are not linked here. Setting 1 and 3 in the
	 * first two leaves percRiduzione untouched, so a caller that reads one of them must not assume
	 * the others were filled.
	 */
	private Integer numRiduzione;
	private Integer denRiduzione;
	private Double percRiduzione;
	/**
	 * importoSanzMin is a Double, so decimal values are subject to binary floating-point rounding;
	 * for example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double importoSanzMin;
	private Integer ordinamento;
	/**
	 * flgSetup is a Boolean, not a boolean. It can be null, and unboxing it in a condition such as
	 * if (dto.getFlgSetup()) then throws NullPointerException.
	 */
	private Boolean flgSetup;
	private Integer codInterno;
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	public void setDesBreve(String desBreve) {
		this.desBreve = desBreve;
	}
	public String getDesBreve() {
		return desBreve;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	public Integer getTipo() {
		return tipo;
	}
	public void setDataEventoIni(Date dataEventoIni) {
		this.dataEventoIni = dataEventoIni;
	}
	public Date getDataEventoIni() {
		return dataEventoIni;
	}
	public void setDataEventoFin(Date dataEventoFin) {
		this.dataEventoFin = dataEventoFin;
	}
	public Date getDataEventoFin() {
		return dataEventoFin;
	}
	public void setAnnoImpostaIni(Integer annoImpostaIni) {
		this.annoImpostaIni = annoImpostaIni;
	}
	public Integer getAnnoImpostaIni() {
		return annoImpostaIni;
	}
	public void setAnnoImpostaFin(Integer annoImpostaFin) {
		this.annoImpostaFin = annoImpostaFin;
	}
	public Integer getAnnoImpostaFin() {
		return annoImpostaFin;
	}
	public void setNumGiorniRidIni(Integer numGiorniRidIni) {
		this.numGiorniRidIni = numGiorniRidIni;
	}
	public Integer getNumGiorniRidIni() {
		return numGiorniRidIni;
	}
	public void setNumGiorniRidFin(Integer numGiorniRidFin) {
		this.numGiorniRidFin = numGiorniRidFin;
	}
	public Integer getNumGiorniRidFin() {
		return numGiorniRidFin;
	}
	
	public void setNumAnniDaAnnoImpPerDataPresLimiteIni(Integer numAnniDaAnnoImpPerDataPresLimiteIni) {
		this.numAnniDaAnnoImpPerDataPresLimiteIni = numAnniDaAnnoImpPerDataPresLimiteIni;
	}
	
	

	public void setNumAnniDaAnnoImpPerDataPresLimiteFin(Integer numAnniDaAnnoImpPerDataPresLimiteFin) {
		this.numAnniDaAnnoImpPerDataPresLimiteFin = numAnniDaAnnoImpPerDataPresLimiteFin;
	}
	
	

	public Integer getNumAnniDaAnnoImpPerDataPresLimiteIni() {
		return numAnniDaAnnoImpPerDataPresLimiteIni;
	}

	
	public Integer getNumAnniDaAnnoImpPerDataPresLimiteFin() {
		return numAnniDaAnnoImpPerDataPresLimiteFin;
	}

	public void setNumAnniRidIni(Integer numAnniRidIni) {
		this.numAnniRidIni = numAnniRidIni;
	}
	public Integer getNumAnniRidIni() {
		return numAnniRidIni;
	}
	public void setNumAnniRidFin(Integer numAnniRidFin) {
		this.numAnniRidFin = numAnniRidFin;
	}
	public Integer getNumAnniRidFin() {
		return numAnniRidFin;
	}
	public void setNumRiduzione(Integer numRiduzione) {
		this.numRiduzione = numRiduzione;
	}
	public Integer getNumRiduzione() {
		return numRiduzione;
	}
	public void setDenRiduzione(Integer denRiduzione) {
		this.denRiduzione = denRiduzione;
	}
	public Integer getDenRiduzione() {
		return denRiduzione;
	}
	public void setPercRiduzione(Double percRiduzione) {
		this.percRiduzione = percRiduzione;
	}
	public Double getPercRiduzione() {
		return percRiduzione;
	}
	public void setImportoSanzMin(Double importoSanzMin) {
		this.importoSanzMin = importoSanzMin;
	}
	public Double getImportoSanzMin() {
		return importoSanzMin;
	}
	public void setOrdinamento(Integer ordinamento) {
		this.ordinamento = ordinamento;
	}
	public Integer getOrdinamento() {
		return ordinamento;
	}
	public void setFlgSetup(Boolean flgSetup) {
		this.flgSetup = flgSetup;
	}
	public Boolean getFlgSetup() {
		return flgSetup;
	}
	public void setCodInterno(Integer codInterno) {
		this.codInterno = codInterno;
	}
	public Integer getCodInterno() {
		return codInterno;
	}
	
	
	
	
	
	

	
	

}
