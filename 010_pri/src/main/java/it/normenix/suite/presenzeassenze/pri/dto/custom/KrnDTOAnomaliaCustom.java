/*
 * Extends the anomaly bean with qtaAnomToHour and the person fields numMatricola, cognome, nome,
 * dataNascita and codiceFiscale. An instance is built either empty or from an existing
 * KrnDTOAnomalia, whose fields the copying constructor moves one by one through the inherited
 * setters; a caller then fills the extra fields.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAnomalia;

import java.util.Date;

/**
 * A row of the summary of the anomalies: the anomaly with its quantity in hours and the person of its card.
 */
public class KrnDTOAnomaliaCustom extends KrnDTOAnomalia {

	/**
	 * A Double kept apart from the inherited quantity that getQtaAnom supplies; neither
	 * constructor derives it, so it stays null until set.
	 */
	private Double qtaAnomToHour;
	private Integer numMatricola;
	private String cognome;
	private String nome;
	private Date dataNascita;
	private String codiceFiscale;

	/**
	 * Leaves the six extra fields null, for callers that fill the object through setters.
	 */
	public KrnDTOAnomaliaCustom() {
	}

	/** The anomaly's fields copied. */
	public KrnDTOAnomaliaCustom(KrnDTOAnomalia anomalia) {
		// Only the inherited fields are taken and the six extra fields stay null; a null argument
		// throws NullPointerException at this first getter call.
		setCRUD(anomalia.getCRUD());
		setPkid(anomalia.getPkid());
		setDataIns(anomalia.getDataIns());
		setIdUtenteIns(anomalia.getIdUtenteIns());
		setDataUpd(anomalia.getDataUpd());
		setIdUtenteUpd(anomalia.getIdUtenteUpd());
		setCountUpd(anomalia.getCountUpd());
		setCartellino(anomalia.getCartellino());
		setDtaValidita(anomalia.getDtaValidita());
		setErrore(anomalia.getErrore());
		setGiustiffas(anomalia.getGiustiffas());
		setGiustifgiu(anomalia.getGiustifgiu());
		setDtaInizio(anomalia.getDtaInizio());
		setDtaFine(anomalia.getDtaFine());
		setQtaAnom(anomalia.getQtaAnom());
	}

	public Double getQtaAnomToHour() {
		return qtaAnomToHour;
	}

	public void setQtaAnomToHour(Double qtaAnomToHour) {
		this.qtaAnomToHour = qtaAnomToHour;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
}
