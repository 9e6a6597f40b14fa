package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.tributi.lib.dto.usoVani.TriDTOUsoVaniHistoricBase;

/**
 * Dto building block dettaglio uso/vani associato al mezzo pubblicitario.
 * 
 */
public class PubDTOUsoVaniDetail extends TriDTOUsoVaniHistoricBase {

	/** The Property mezzo. */
	private CdtDTOPkLite mezzo;

	/**
	 * Sets the Property mezzo.
	 * 
	 * @param mezzo
	 *            the new Property mezzo
	 */
	public void setMezzo(CdtDTOPkLite mezzo) {
		// Links this detail to its mezzo by key reference only. The reference is stored as given
		// and may be null.
		this.mezzo = mezzo;
	}

	/**
	 * Gets the Property mezzo.
	 * 
	 * @return the Property mezzo
	 */
	public CdtDTOPkLite getMezzo() {
		return mezzo;
	}
}
