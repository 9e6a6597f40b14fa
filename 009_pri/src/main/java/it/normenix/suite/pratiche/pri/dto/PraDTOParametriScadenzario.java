/*
 * Carries scheduling settings in two independent groups: four run settings and three button-enable
 * flags. Each group can be filled by its own constructor or by a bulk setter that writes all of
 * that group's fields at once, while the single-field getters and setters read or write one field.
 * Filling one group never touches the other, so an instance built with one constructor returns
 * null from the other group's getters until they are set.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class PraDTOParametriScadenzario extends CdtDTOLogBase {
	
	/**
	 * First group, written by the four-argument constructor and by setParametriScadenzario.
	 */
	private Boolean avvioApplicazione;
	/**
	 * Stored as a plain Long with no check on sign or range, and a null argument stays null.
	 */
	private Long intervalloGGDataScadenza;
	/**
	 * The Date reference is stored, not copied, so later changes to the caller's Date object also
	 * change what getDataInizio returns.
	 */
	private Date dataInizio;
	private String sitconCompletate;
	
	/**
	 * Second group, written by the three-argument constructor and by
	 * setParametriScadenzarioAbilitazione.
	 */
	private Boolean btnConfigurazioneEnabled;
	private Boolean btnScedulerEnabled;
	private Boolean btnInviaComMobileEnabled;
	
	
	/**
	 * Leaves both groups null.
	 */
	public PraDTOParametriScadenzario() {
		super();
	}

	/**
	 * Fills only the first group; the three button flags stay null.
	 */
	public PraDTOParametriScadenzario(
			Boolean avvioApplicazione, 
			Long intervalloGGDataScadenza, 
			Date dataInizio,
			String sitconCompletate)
	{
		this.avvioApplicazione = avvioApplicazione;
		this.intervalloGGDataScadenza = intervalloGGDataScadenza;
		this.dataInizio = dataInizio;
		this.sitconCompletate = sitconCompletate;
	}
	
	/**
	 * Fills only the button flags, so avvioApplicazione, intervalloGGDataScadenza, dataInizio and
	 * sitconCompletate stay null.
	 */
	public PraDTOParametriScadenzario(Boolean btnConfigurazioneEnabled, 
			Boolean btnScedulerEnabled, Boolean btnInviaComMobileEnabled){
		this.btnConfigurazioneEnabled = btnConfigurazioneEnabled;
		this.btnScedulerEnabled = btnScedulerEnabled;
		this.btnInviaComMobileEnabled = btnInviaComMobileEnabled;
	}
	
	/**
	 * Overwrites all four first-group fields together, writing null wherever an argument is null.
	 * To change one value, pass the current ones back in, e.g.
	 * setParametriScadenzario(dto.getAvvioApplicazione(), 30L, dto.getDataInizio(),
	 * dto.getSitconCompletate()) changes only the interval.
	 */
	public void setParametriScadenzario(Boolean avvioApplicazione,
			Long intervalloGGDataScadenza, Date dataInizio,
			String sitconCompletate) 
	{	
		this.avvioApplicazione = avvioApplicazione;
		this.intervalloGGDataScadenza = intervalloGGDataScadenza;
		this.dataInizio = dataInizio;
		this.sitconCompletate = sitconCompletate;
	}
	
	/**
	 * Overwrites the three button flags together in the same way, leaving the first group
	 * untouched.
	 */
	public void setParametriScadenzarioAbilitazione(Boolean btnConfigurazioneEnabled, 
			Boolean btnScedulerEnabled, Boolean btnInviaComMobileEnabled) 
	{
		this.btnConfigurazioneEnabled = btnConfigurazioneEnabled;
		this.btnScedulerEnabled = btnScedulerEnabled;
		this.btnInviaComMobileEnabled = btnInviaComMobileEnabled;
	}
	

	public Boolean getAvvioApplicazione() {
		return avvioApplicazione;
	}

	public void setAvvioApplicazione(Boolean avvioApplicazione) {
		this.avvioApplicazione = avvioApplicazione;
	}

	public Long getIntervalloGGDataScadenza() {
		return intervalloGGDataScadenza;
	}

	public void setIntervalloGGDataScadenza(Long intervalloGGDataScadenza) {
		this.intervalloGGDataScadenza = intervalloGGDataScadenza;
	}

	public Date getDataInizio() {
		return dataInizio;
	}

	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}

	public String getSitconCompletate() {
		return sitconCompletate;
	}

	public void setSitconCompletate(String sitconCompletate) {
		this.sitconCompletate = sitconCompletate;
	}

	public Boolean getBtnConfigurazioneEnabled() {
		return btnConfigurazioneEnabled;
	}

	public void setBtnConfigurazioneEnabled(Boolean btnConfigurazioneEnabled) {
		this.btnConfigurazioneEnabled = btnConfigurazioneEnabled;
	}

	public Boolean getBtnScedulerEnabled() {
		return btnScedulerEnabled;
	}

	public void setBtnScedulerEnabled(Boolean btnScedulerEnabled) {
		this.btnScedulerEnabled = btnScedulerEnabled;
	}

	public Boolean getBtnInviaComMobileEnabled() {
		return btnInviaComMobileEnabled;
	}

	public void setBtnInviaComMobileEnabled(Boolean btnInviaComMobileEnabled) {
		this.btnInviaComMobileEnabled = btnInviaComMobileEnabled;
	}
	
	
}
