package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

/**
 * Dto per le zone di accesso e area dei contesti del mezzo pubblicitario.
 * 
 */
public class PubDTOZonaContesti {
	
	/** The Property tipo. */
	private String tipo;
	
	/** The Property accesso. */
    private CdtDTOStaticIdLite accesso;
    
    /** The Property area. */
    private CdtDTOStaticIdLite area;
    
    /** The Property txtZonaAccesso. */
    private String txtZonaAccesso;
    
    /** The Property txtZonaArea. */
    private String txtZonaArea;
    
    /** The Property txtComuneArea. */
    private String txtComuneArea;

	/**
	 * Sets the Property tipo.
	 *
	 * @param tipo
	 *            the new Property tipo
	 */
	public void setTipo(String tipo) {
		// tipo is a free string with no validation. Any value, including null, is kept.
		this.tipo=tipo;
	}
	
	/**
	 * Gets the Property tipo.
	 * 
	 * @return the Property tipo
	 */
	public String getTipo() {
		return tipo;
	}
	
	/**
	 * Sets the Property accesso.
	 * 
	 * @param accesso
	 *            the new Property accesso
	 */
	public void setAccesso(CdtDTOStaticIdLite accesso) {
		// accesso is a reference, while txtZonaAccesso holds its text separately. Setting one
		// never updates the other, so fill both if both are shown.
		this.accesso=accesso;
	}
	
	/**
	 * Gets the Property accesso.
	 * 
	 * @return the Property accesso
	 */
	public CdtDTOStaticIdLite getAccesso() {
		return accesso;
	}
	
	/**
	 * Sets the Property area.
	 * 
	 * @param area
	 *            the new Property area
	 */
	public void setArea(CdtDTOStaticIdLite area) {
		// Same split as accesso: txtZonaArea is not derived from this reference.
		this.area=area;
	}

	/**
	 * Gets the Property area.
	 * 
	 * @return the Property area
	 */
	public CdtDTOStaticIdLite getArea() {
		return area;
	}
	
	/**
	 * Sets the Property txtZonaAccesso.
	 * 
	 * @param txtZonaAccesso
	 *            the new Property txtZonaAccesso
	 */
	public void setTxtZonaAccesso(String txtZonaAccesso) {
		// Plain text kept apart from accesso. It may disagree with the reference if only one is
		// updated.
		this.txtZonaAccesso = txtZonaAccesso;
	}
	
	/**
	 * Gets the Property txtZonaAccesso.
	 * 
	 * @return the Property txtZonaAccesso
	 */
	public String getTxtZonaAccesso() {
		return txtZonaAccesso;
	}
	
	/**
	 * Sets the Property txtZonaArea.
	 * 
	 * @param txtZonaArea
	 *            the new Property txtZonaArea
	 */
	public void setTxtZonaArea(String txtZonaArea) {
		this.txtZonaArea = txtZonaArea;
	}

	/**
	 * Gets the Property txtZonaArea.
	 * 
	 * @return the Property txtZonaArea
	 */
	public String getTxtZonaArea() {
		return txtZonaArea;
	}
	
	/**
	 * Sets the Property txtComuneArea.
	 * 
	 * @param txtComuneArea
	 *            the new Property txtComuneArea
	 */
	public void setTxtComuneArea(String txtComuneArea) {
		// Text only, with no matching reference field in this class. It is not validated against
		// area.
		this.txtComuneArea = txtComuneArea;
	}

	/**
	 * Gets the Property txtComuneArea.
	 * 
	 * @return the Property txtComuneArea
	 */
	public String getTxtComuneArea() {
		return txtComuneArea;
	}
}
