/*
 * Holds the postalizzazione parameters a user can choose: CSV format and separator, index type,
 * courtesy copy and external signature flags, grouping type and maximum size, an ordering given as
 * a description and as elements, and a CdtDTOPkLite reference. Each field is a wrapper or
 * reference type, so an unset choice reads null and can be told apart from false or zero. The
 * class only stores values and does no validation.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonOrdinamentoElement;

public class PagDTOSceltaParametriPostalizzazione {

	/**
	 * The integer codes formatoCsv, tipoIndice and tipoAccorpamento are stored as given. This
	 * class checks no ranges.
	 */
	private Integer formatoCsv;
	private String separatore;
	private Integer tipoIndice;
	private Boolean copiaCortesia;
	private Boolean firmaEsterna;
	private Integer tipoAccorpamento;
	/**
	 * This is a Long, while tipoAccorpamento is an Integer. Code that reads it must handle null
	 * before unboxing.
	 */
	private Long maxSizeAccorpamento;
	/**
	 * ordinamentoDes and ordinamentoElems are set separately. Nothing keeps the description in
	 * step with the element array.
	 */
	private String ordinamentoDes;
	private PagJSonOrdinamentoElement[] ordinamentoElems;

	/**
	 * This field keeps only the CdtDTOPkLite reference, not a copy.
	 */
	private CdtDTOPkLite parametriSin;
	
	// ----------------------------------------------------------------------
	
	public void setFormatoCsv(Integer formatoCsv) {
		this.formatoCsv = formatoCsv;
	}

	public Integer getFormatoCsv() {
		return this.formatoCsv;
	}
	
	// ----------------------------------------------------------------------
	
	public void setSeparatore(String separatore) {
		this.separatore = separatore;
	}

	public String getSeparatore() {
		return this.separatore;
	}
	
	// ----------------------------------------------------------------------

	public void setTipoIndice(Integer tipoIndice) {
		this.tipoIndice = tipoIndice;
	}

	public Integer getTipoIndice() {
		return this.tipoIndice;
	}
	
	// ----------------------------------------------------------------------

	public void setCopiaCortesia(Boolean copiaCortesia) {
		this.copiaCortesia = copiaCortesia;
	}

	public Boolean getCopiaCortesia() {
		return this.copiaCortesia;
	}
	
	// ----------------------------------------------------------------------
	
	public void setFirmaEsterna(Boolean firmaEsterna) {
		this.firmaEsterna = firmaEsterna;
	}

	public Boolean getFirmaEsterna() {
		return this.firmaEsterna;
	}
	
	// ----------------------------------------------------------------------
	
	public void setTipoAccorpamento(Integer tipoAccorpamento) {
		this.tipoAccorpamento = tipoAccorpamento;
	}

	public Integer getTipoAccorpamento() {
		return this.tipoAccorpamento;
	}
	
	// ----------------------------------------------------------------------
	
	public void setMaxSizeAccorpamento(Long maxSizeAccorpamento) {
		this.maxSizeAccorpamento = maxSizeAccorpamento;
	}

	public Long getMaxSizeAccorpamento() {
		return this.maxSizeAccorpamento;
	}
	
	// ----------------------------------------------------------------------
	
	public void setOrdinamentoDes(String ordinamentoDes) {
		this.ordinamentoDes = ordinamentoDes;
	}

	public String getOrdinamentoDes() {
		return this.ordinamentoDes;
	}
	
	// ----------------------------------------------------------------------
	
	public void setOrdinamentoElems(PagJSonOrdinamentoElement[] ordinamentoElems) {
		this.ordinamentoElems = ordinamentoElems;
	}

	public PagJSonOrdinamentoElement[] getOrdinamentoElems() {
		return this.ordinamentoElems;
	}
	
	// ----------------------------------------------------------------------
	
	public void setParametriSin(CdtDTOPkLite parametriSin) {
		this.parametriSin = parametriSin;
	}

	public CdtDTOPkLite getParametriSin() {
		return this.parametriSin;
	}
	
	// ----------------------------------------------------------------------
	
}
