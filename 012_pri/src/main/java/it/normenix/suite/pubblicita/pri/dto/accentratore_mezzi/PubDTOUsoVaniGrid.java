package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.tributi.lib.dto.usoVani.TriDTOUsoVaniGridHistoricBase;

/**
 * DTO building block per la grid delle uso/vani associata al mezzo pubblicitario.
 * 
 */
public class PubDTOUsoVaniGrid extends TriDTOUsoVaniGridHistoricBase
		implements Comparable<PubDTOUsoVaniGrid> {

	/** The Property mezzo. */
	private CdtDTOPkLite mezzo;

	/**
	 * Sets the Property mezzo.
	 * 
	 * @param mezzo
	 *            the new Property mezzo
	 */
	public void setMezzo(CdtDTOPkLite mezzo) {
		// Stored as given. The grid row keeps only the key reference of the mezzo, not the full
		// mezzo DTO.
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

	/*
	 * Ordinamento per data di inizio.
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(PubDTOUsoVaniGrid pubDTOUsoVaniGrid) {
		// Orders by start date, earliest first, and equal dates compare as 0. The argument must
		// not be null, and this row's start date must not be null, or the call throws
		// NullPointerException.
		return this.getDataIni().compareTo(pubDTOUsoVaniGrid.getDataIni());
	}

}
