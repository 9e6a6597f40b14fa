/*
 * Bundles strings such as professione, titoloStudio, madreNome and coniugeCognome with ciNumero,
 * ciDataRilascio and numFamiglia. It also holds links to other records, given either as
 * CdtDTOPkLite references or as a bare Long id. It extends CdtDTOHistoricBase but overrides none
 * of that class's accessors here. Every accessor is a plain field read or write with no
 * validation, defaulting or copying.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class An1DTONonResidenti extends CdtDTOHistoricBase {
	
	/**
	 * numFamiglia is a wrapper Integer, so an unset value is null rather than 0, and unboxing it
	 * into an int throws NullPointerException.
	 */
	private Integer numFamiglia;
	/**
	 * The Date is kept by reference, and java.util.Date is mutable, so calling setTime on the
	 * caller's object after setCiDataRilascio also changes the value held here.
	 */
	private Date ciDataRilascio;
	private String ciNumero;
	private String professione;
	private String titoloStudio;
	private String madreCognome;
	private String madreNome;
	private String padreCognome;
	private String padreNome;
	private String coniugeCognome;
	private String coniugeNome;
	/**
	 * anagUnica and statoCittadinanza are CdtDTOPkLite references, while idAnaStatoCivile is a
	 * bare Long. Code reading them must handle both shapes, and any of the three may be null.
	 */
	private CdtDTOPkLite anagUnica;
	private CdtDTOPkLite statoCittadinanza;
	private Long idAnaStatoCivile;

	/**
	 * Despite its constant-style name, this is an ordinary per-instance field: it is neither
	 * static nor final, it starts as null, and each object holds its own value set through
	 * setACTIVATION_KEY_NAME.
	 */
	private String ACTIVATION_KEY_NAME;
	
	public void setNumFamiglia(Integer numFamiglia) {
		this.numFamiglia = numFamiglia;
	}

	public Integer getNumFamiglia() {
		return this.numFamiglia;
	}

	public void setCiDataRilascio(Date ciDataRilascio) {
		this.ciDataRilascio = ciDataRilascio;
	}

	public Date getCiDataRilascio() {
		return this.ciDataRilascio;
	}

	public void setCiNumero(String ciNumero) {
		this.ciNumero = ciNumero;
	}

	public String getCiNumero() {
		return this.ciNumero;
	}

	public void setProfessione(String professione) {
		this.professione = professione;
	}

	public String getProfessione() {
		return this.professione;
	}

	public void setTitoloStudio(String titoloStudio) {
		this.titoloStudio = titoloStudio;
	}

	public String getTitoloStudio() {
		return this.titoloStudio;
	}

	public void setMadreCognome(String madreCognome) {
		this.madreCognome = madreCognome;
	}

	public String getMadreCognome() {
		return this.madreCognome;
	}

	public void setMadreNome(String madreNome) {
		this.madreNome = madreNome;
	}

	public String getMadreNome() {
		return this.madreNome;
	}

	public void setPadreCognome(String padreCognome) {
		this.padreCognome = padreCognome;
	}

	public String getPadreCognome() {
		return this.padreCognome;
	}

	public void setPadreNome(String padreNome) {
		this.padreNome = padreNome;
	}

	public String getPadreNome() {
		return this.padreNome;
	}

	public void setConiugeCognome(String coniugeCognome) {
		this.coniugeCognome = coniugeCognome;
	}

	public String getConiugeCognome() {
		return this.coniugeCognome;
	}

	public void setConiugeNome(String coniugeNome) {
		this.coniugeNome = coniugeNome;
	}

	public String getConiugeNome() {
		return this.coniugeNome;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public CdtDTOPkLite getAnagUnica() {
		return this.anagUnica;
	}

	public void setStatoCittadinanza(CdtDTOPkLite statoCittadinanza) {
		this.statoCittadinanza = statoCittadinanza;
	}

	public CdtDTOPkLite getStatoCittadinanza() {
		return this.statoCittadinanza;
	}

	public Long getIdAnaStatoCivile() {
		return idAnaStatoCivile;
	}

	public void setIdAnaStatoCivile(Long idAnaStatoCivile) {
		this.idAnaStatoCivile = idAnaStatoCivile;
	}

	/**
	 * @param aCTIVATION_KEY_NAME the aCTIVATION_KEY_NAME to set
	 */
	public void setACTIVATION_KEY_NAME(String aCTIVATION_KEY_NAME) {
		ACTIVATION_KEY_NAME = aCTIVATION_KEY_NAME;
	}

	/**
	 * @return the aCTIVATION_KEY_NAME
	 */
	public String getACTIVATION_KEY_NAME() {
		return ACTIVATION_KEY_NAME;
	}

}
