/*
 * Carries the settings for marriage publications as a plain bean of twelve private fields, each
 * read and written only through its own accessor pair, with no check, conversion or link between
 * fields. Unlike the act DTOs, which extend CdtDTOLogBase or CdtDTOBase, it extends no class.
 */
package it.normenix.suite.statocivile.pri.dto.configurazione;

/** The settings of the publications of marriage, as the parameters of "stc" hold them. */
public class StcDTOParametriPubblicazioni {

	/**
	 * The three day counts are boxed Integer, so each reads null until set, and code that unboxes
	 * one into an int must check for null first or it throws a NullPointerException.
	 */
	private Integer ggCalcoloPrimoGiorno;
	private Integer ggCalcoloUltimoGiorno;
	private Integer ggCalcoloDefissione;
	/**
	 * Primitive booleans start false, so a new object has every switch off until a setter turns it
	 * on, and none of them can hold an unset state.
	 */
	private boolean attivaStampaGrafica;
	private boolean migliorieGrafiche;
	/**
	 * Both Double values follow the same null rule as the day counts, and nothing here limits
	 * their range, so zero or negative values are stored as given.
	 */
	private Double minRighePerPollice;
	private Double altezzaPiePagina;
	private boolean stampaVerbaliSenzaData;
	private boolean verificaCertificati;
	private boolean pubblicazioniAlbo;
	private boolean allegatiPubblicazioni;
	private boolean includiStatoCivile;

	public Integer getGgCalcoloPrimoGiorno() {
		return ggCalcoloPrimoGiorno;
	}

	public void setGgCalcoloPrimoGiorno(Integer ggCalcoloPrimoGiorno) {
		this.ggCalcoloPrimoGiorno = ggCalcoloPrimoGiorno;
	}

	public Integer getGgCalcoloUltimoGiorno() {
		return ggCalcoloUltimoGiorno;
	}

	public void setGgCalcoloUltimoGiorno(Integer ggCalcoloUltimoGiorno) {
		this.ggCalcoloUltimoGiorno = ggCalcoloUltimoGiorno;
	}

	public Integer getGgCalcoloDefissione() {
		return ggCalcoloDefissione;
	}

	public void setGgCalcoloDefissione(Integer ggCalcoloDefissione) {
		this.ggCalcoloDefissione = ggCalcoloDefissione;
	}

	/**
	 * The boolean accessors here use the is prefix, while StcDTOUfficiVolumiTomi and
	 * StcDTOVariabili use get for theirs.
	 */
	public boolean isAttivaStampaGrafica() {
		return attivaStampaGrafica;
	}

	public void setAttivaStampaGrafica(boolean attivaStampaGrafica) {
		this.attivaStampaGrafica = attivaStampaGrafica;
	}

	public boolean isMigliorieGrafiche() {
		return migliorieGrafiche;
	}

	public void setMigliorieGrafiche(boolean migliorieGrafiche) {
		this.migliorieGrafiche = migliorieGrafiche;
	}

	public Double getMinRighePerPollice() {
		return minRighePerPollice;
	}

	public void setMinRighePerPollice(Double minRighePerPollice) {
		this.minRighePerPollice = minRighePerPollice;
	}

	public Double getAltezzaPiePagina() {
		return altezzaPiePagina;
	}

	public void setAltezzaPiePagina(Double altezzaPiePagina) {
		this.altezzaPiePagina = altezzaPiePagina;
	}

	public boolean isStampaVerbaliSenzaData() {
		return stampaVerbaliSenzaData;
	}

	public void setStampaVerbaliSenzaData(boolean stampaVerbaliSenzaData) {
		this.stampaVerbaliSenzaData = stampaVerbaliSenzaData;
	}

	public boolean isVerificaCertificati() {
		return verificaCertificati;
	}

	public void setVerificaCertificati(boolean verificaCertificati) {
		this.verificaCertificati = verificaCertificati;
	}

	public boolean isPubblicazioniAlbo() {
		return pubblicazioniAlbo;
	}

	public void setPubblicazioniAlbo(boolean pubblicazioniAlbo) {
		this.pubblicazioniAlbo = pubblicazioniAlbo;
	}

	public boolean isAllegatiPubblicazioni() {
		return allegatiPubblicazioni;
	}

	public void setAllegatiPubblicazioni(boolean allegatiPubblicazioni) {
		this.allegatiPubblicazioni = allegatiPubblicazioni;
	}

	public boolean isIncludiStatoCivile() {
		return includiStatoCivile;
	}

	public void setIncludiStatoCivile(boolean includiStatoCivile) {
		this.includiStatoCivile = includiStatoCivile;
	}
}
