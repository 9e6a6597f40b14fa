package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Data carrier for a court sentence cited by an act, linked to the act and the formula through
 * CdtDTOPkLite.
 */
public class StcDTOAttiSentenze extends CdtDTOLogBase {

	private CdtDTOPkLite atto;
	private CdtDTOPkLite attiFormula;
	private String cod;
	/**
	 * The court is held as a reference and altraAutorita as free text. Nothing here requires one
	 * or excludes the other.
	 */
	private CdtDTOPkLite tribunale;
	private String altraAutorita;
	/**
	 * Only the Date reference is stored, so changing that Date object later also changes this DTO.
	 */
	private java.util.Date dataSentenza;
	/**
	 * numeroSentenza (Long) and numSentenza (String) are separate fields. Setting one does not
	 * update the other.
	 */
	private Long numeroSentenza;
	private String numSentenza;
	private Long annoSentenza;
	
	
	/**
	 * @return the atto
	 */
	public CdtDTOPkLite getAtto() {
		return atto;
	}
	/**
	 * @param atto the atto to set
	 */
	public void setAtto(CdtDTOPkLite atto) {
		this.atto = atto;
	}
        /**
	 * @return the attiFormula
	 */
	public CdtDTOPkLite getAttiFormula() {
		return attiFormula;
	}
	/**
	 * @param attiFormula the attiFormula to set
	 */
	public void setAttiFormula(CdtDTOPkLite attiFormula) {
		this.attiFormula = attiFormula;
	}
	/**
	 * @return the cod
	 */
	public String getCod() {
		return cod;
	}
	/**
	 * @param cod the cod to set
	 */
	public void setCod(String cod) {
		this.cod = cod;
	}
	/**
	 * @return the tribunale
	 */
	public CdtDTOPkLite getTribunale() {
		return tribunale;
	}
	/**
	 * @param tribunale the tribunale to set
	 */
	public void setTribunale(CdtDTOPkLite tribunale) {
		this.tribunale = tribunale;
	}
	/**
	 * @return the altraAutorita
	 */
	public String getAltraAutorita() {
		return altraAutorita;
	}
	/**
	 * @param altraAutorita the altraAutorita to set
	 */
	public void setAltraAutorita(String altraAutorita) {
		this.altraAutorita = altraAutorita;
	}
	/**
	 * @return the dataSentenza
	 */
	public java.util.Date getDataSentenza() {
		return dataSentenza;
	}
	/**
	 * @param dataSentenza the dataSentenza to set
	 */
	public void setDataSentenza(java.util.Date dataSentenza) {
		this.dataSentenza = dataSentenza;
	}
	/**
	 * @return the numeroSentenza
	 */
	public Long getNumeroSentenza() {
		return numeroSentenza;
	}
	/**
	 * @param numeroSentenza the numeroSentenza to set
	 */
	public void setNumeroSentenza(Long numeroSentenza) {
		this.numeroSentenza = numeroSentenza;
	}
	/**
	 * @return the numSentenza
	 */
	public String getNumSentenza() {
		return numSentenza;
	}
	/**
	 * @param numSentenza the numSentenza to set
	 */
	public void setNumSentenza(String numSentenza) {
		this.numSentenza = numSentenza;
	}
	/**
	 * @return the annoSentenza
	 */
	public Long getAnnoSentenza() {
		return annoSentenza;
	}
	/**
	 * @param annoSentenza the annoSentenza to set
	 */
	public void setAnnoSentenza(Long annoSentenza) {
		this.annoSentenza = annoSentenza;
	}

}
