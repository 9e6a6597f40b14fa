/*
 * Mutable bean that adds two years, an amount, a type flag and three CdtDTOPkLite references to
 * CdtDTOLogBase. Each setter stores and each getter returns its field unchanged, with no checks,
 * so every field stays null until set.
 */
package it.normenix.suite.pagamenti.pri.dto.bilancio;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOBilancioDettEmesso extends CdtDTOLogBase{

	
	/**
	 * Typed String here, while flgTipo in the bilancioLotti beans is Integer, so values cannot be
	 * copied between them without conversion.
	 */
	private String flgTipo;
	private Integer annoBilancio;
	private Integer annoCompetenza;
	/**
	 * Boxed Double, so null means unset, and unboxing it in arithmetic throws
	 * NullPointerException.
	 */
	private Double importo;
	private CdtDTOPkLite docDettaglio;
	private CdtDTOPkLite codBilancio;
	private CdtDTOPkLite voceAggiuntiva;
	
	public void setFlgTipo(String flgTipo) {
		this.flgTipo = flgTipo;
	}
	public String getFlgTipo() {
		return this.flgTipo;
	}

	public void setAnnoBilancio(Integer annoBilancio) {
		this.annoBilancio = annoBilancio;
	}
	public Integer getAnnoBilancio() {
		return this.annoBilancio;
	}

	public void setAnnoCompetenza(Integer annoCompetenza) {
		this.annoCompetenza = annoCompetenza;
	}
	public Integer getAnnoCompetenza() {
		return this.annoCompetenza;
	}

	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return this.importo;
	}

	public void setDocDettaglio(CdtDTOPkLite docDettaglio) {
		this.docDettaglio = docDettaglio;
	}
	public CdtDTOPkLite getDocDettaglio() {
		return this.docDettaglio;
	}

	public void setCodBilancio(CdtDTOPkLite codBilancio) {
		this.codBilancio = codBilancio;
	}
	public CdtDTOPkLite getCodBilancio() {
		return this.codBilancio;
	}

	public void setVoceAggiuntiva(CdtDTOPkLite voceAggiuntiva) {
		this.voceAggiuntiva = voceAggiuntiva;
	}
	public CdtDTOPkLite getVoceAggiuntiva() {
		return this.voceAggiuntiva;
	}
	
}
