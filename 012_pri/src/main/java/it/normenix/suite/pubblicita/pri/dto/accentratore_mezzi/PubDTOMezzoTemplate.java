package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

/**
 * Dto building block template del mezzo pubblicitario.
 * 
 */
public class PubDTOMezzoTemplate extends CdtDTOCodBase {

	/** The Property nominativo. */
	private String nominativo;

	/** The Property codFiscale. */
	private String codFiscale;

	/** The Property isTemporanea. */
	private Boolean isTemporanea;
	
	/**
	 * Sets the Property nominativo.
	 * 
	 * @param nominativo
	 *            the new Property nominativo
	 */
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	/**
	 * Gets the Property nominativo.
	 * 
	 * @return the Property nominativo
	 */
	public String getNominativo() {
		return nominativo;
	}

	/**
	 * Sets the Property codFiscale.
	 * 
	 * @param codFiscale
	 *            the new Property codFiscale
	 */
	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	/**
	 * Gets the Property codFiscale.
	 * 
	 * @return the Property codFiscale
	 */
	public String getCodFiscale() {
		return codFiscale;
	}

	/**
	 * Sets the Property isTemporanea.
	 * 
	 * @param isTemporanea
	 *            the new Property isTemporanea
	 */
	public void setIsTemporanea(Boolean isTemporanea) {
		// The accessors are named setIsTemporanea and getIsTemporanea, so bean tools expose the
		// property as isTemporanea rather than temporanea.
		this.isTemporanea = isTemporanea;
	}
	/**
	 * Gets the Property isTemporanea.
	 * 
	 * @return the Property isTemporanea
	 */
	public Boolean getIsTemporanea() {
		// Boxed, so it returns null when never set. Check before unboxing.
		return isTemporanea;
	}
}
