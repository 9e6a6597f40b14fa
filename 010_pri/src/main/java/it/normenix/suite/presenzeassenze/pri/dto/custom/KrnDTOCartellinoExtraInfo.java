/*
 * Flattens the heading into scalar values: every item is a String, Integer or Date, not a nested
 * DTO. Four items come as value and label pairs (livello, mansione, sede, infoUlt), each label in
 * its own field beside the value. Nothing is computed or checked: each getter returns what the
 * matching setter stored, and every field is null until then.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import java.util.Date;

/**
 * The heading of a card: the person and the relationship, badge and shift of the month's end, cost centre, office, and the level, task, site and last information of the curriculum with their labels.
 */
public class KrnDTOCartellinoExtraInfo {

	/**
	 * nominativo is one String, not the separate cognome and nome that KrnDTOAnomaliaCustom
	 * carries.
	 */
	private String nominativo;
	private String codFiscale;
	/**
	 * Boxed Integer, so it stays null when not set; unboxing it then throws NullPointerException.
	 */
	private Integer numMatricola;
	/**
	 * The two relationship dates are stored as passed; dataFineRapLav is not checked against
	 * dataInizioRapLav and is null until set.
	 */
	private Date dataInizioRapLav;
	private Date dataFineRapLav;
	private String descTipoRapporto;
	/**
	 * badge and turno are plain Strings here, not the KrnDTOTurno bean, so only a text form of the
	 * turno is carried.
	 */
	private String badge;
	private String turno;
	private String descCentroCosto;
	private String denominazioneUfficio;
	/**
	 * Each value and its label are separate fields: setting one leaves the other untouched, so
	 * showing both needs both setters called.
	 */
	private String livello;
	private String livelloLabel;
	private String mansione;
	private String mansioneLabel;
	private String sede;
	private String sedeLabel;
	/**
	 * infoUlt and infoUltLabel follow the same value and label pattern as the three pairs above.
	 */
	private String infoUlt;
	private String infoUltLabel;

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getCodFiscale() {
		return codFiscale;
	}

	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public Date getDataInizioRapLav() {
		return dataInizioRapLav;
	}

	public void setDataInizioRapLav(Date dataInizioRapLav) {
		this.dataInizioRapLav = dataInizioRapLav;
	}

	public Date getDataFineRapLav() {
		return dataFineRapLav;
	}

	public void setDataFineRapLav(Date dataFineRapLav) {
		this.dataFineRapLav = dataFineRapLav;
	}

	public String getDescTipoRapporto() {
		return descTipoRapporto;
	}

	public void setDescTipoRapporto(String descTipoRapporto) {
		this.descTipoRapporto = descTipoRapporto;
	}

	public String getBadge() {
		return badge;
	}

	public void setBadge(String badge) {
		this.badge = badge;
	}

	public String getTurno() {
		return turno;
	}

	public void setTurno(String turno) {
		this.turno = turno;
	}

	public String getDescCentroCosto() {
		return descCentroCosto;
	}

	public void setDescCentroCosto(String descCentroCosto) {
		this.descCentroCosto = descCentroCosto;
	}

	public String getDenominazioneUfficio() {
		return denominazioneUfficio;
	}

	public void setDenominazioneUfficio(String denominazioneUfficio) {
		this.denominazioneUfficio = denominazioneUfficio;
	}

	public String getLivello() {
		return livello;
	}

	public void setLivello(String livello) {
		this.livello = livello;
	}

	public String getLivelloLabel() {
		return livelloLabel;
	}

	public void setLivelloLabel(String livelloLabel) {
		this.livelloLabel = livelloLabel;
	}

	public String getMansione() {
		return mansione;
	}

	public void setMansione(String mansione) {
		this.mansione = mansione;
	}

	public String getMansioneLabel() {
		return mansioneLabel;
	}

	public void setMansioneLabel(String mansioneLabel) {
		this.mansioneLabel = mansioneLabel;
	}

	public String getSede() {
		return sede;
	}

	public void setSede(String sede) {
		this.sede = sede;
	}

	public String getSedeLabel() {
		return sedeLabel;
	}

	public void setSedeLabel(String sedeLabel) {
		this.sedeLabel = sedeLabel;
	}

	public String getInfoUlt() {
		return infoUlt;
	}

	public void setInfoUlt(String infoUlt) {
		this.infoUlt = infoUlt;
	}

	public String getInfoUltLabel() {
		return infoUltLabel;
	}

	public void setInfoUltLabel(String infoUltLabel) {
		this.infoUltLabel = infoUltLabel;
	}
}
