/*
 * Holds one record as a plain bean: two identifying Strings, a Date, a Boolean flag, a Double
 * count and three more Strings, all stored without checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTODettPermKronos {
	
	/**
	 * Kept as a String, so no numeric parsing or range check is applied to it.
	 */
	private String matricola;
	private String nominativo;
	/**
	 * The setter keeps the caller's Date object itself, so later changes to that Date show here.
	 */
	private Date dataPermesso;
	/**
	 * This Boolean wrapper has three states and is not tied to ore, so a true flag can sit beside
	 * any ore value, including null.
	 */
	private Boolean giornaliero;
	private Double ore;
	private String codice;
	private String situazione;
	private String elaborazione;
	
	public String getMatricola() {
		return matricola;
	}
	
	public void setMatricola(String matricola) {
		this.matricola = matricola;
	}
	
	public String getNominativo() {
		return nominativo;
	}
	
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	
	public Date getDataPermesso() {
		return dataPermesso;
	}
	
	public void setDataPermesso(Date dataPermesso) {
		this.dataPermesso = dataPermesso;
	}
	
	public Boolean getGiornaliero() {
		return giornaliero;
	}
	
	public void setGiornaliero(Boolean giornaliero) {
		this.giornaliero = giornaliero;
	}
	
	public Double getOre() {
		return ore;
	}
	
	public void setOre(Double ore) {
		this.ore = ore;
	}

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}
	
	public String getSituazione() {
		return situazione;
	}

	public void setSituazione(String situazione) {
		this.situazione = situazione;
	}

	public String getElaborazione() {
		return elaborazione;
	}

	public void setElaborazione(String elaborazione) {
		this.elaborazione = elaborazione;
	}
	
}
