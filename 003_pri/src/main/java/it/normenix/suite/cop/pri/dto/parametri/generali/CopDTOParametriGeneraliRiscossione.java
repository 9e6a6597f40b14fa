/*
 * Stores a handful of settings in boxed fields with one setter and one getter each, passing values
 * in and out unchanged and checking nothing.
 */
package it.normenix.suite.cop.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class CopDTOParametriGeneraliRiscossione extends CdtDTOLogBase {

	private Boolean flgSpedizioneObbligatoria;
	/**
	 * flgSpeseSped and speseSped are set separately; the class does not clear or require speseSped
	 * when the flag is false or null.
	 */
	private Boolean flgSpeseSped;
	/**
	 * A Double, so decimal values are held as the nearest binary double; for example 0.1 is not
	 * stored exactly.
	 */
	private Double speseSped;
	/**
	 * Integer code fields accept any int or null; no set of allowed values is enforced here.
	 */
	private Integer tipoAccorpamento;
	
	private Boolean flgGestDistMT;
	private Integer tipoDataRuoloCoattivo;
	private CdtDTOPkLite codTribIva;
	
	public void setFlgSpedizioneObbligatoria(Boolean flgSpedizioneObbligatoria) {
		this.flgSpedizioneObbligatoria = flgSpedizioneObbligatoria;
	}
	
	public void setFlgSpeseSped(Boolean flgSpeseSped) {
		this.flgSpeseSped = flgSpeseSped;
	}
	
	public void setSpeseSped(Double speseSped) {
		this.speseSped = speseSped;
	}
	
	public void setTipoAccorpamento(Integer tipoAccorpamento) {
		this.tipoAccorpamento = tipoAccorpamento;
	}

	public void setFlgGestDistMT(Boolean flgGestDistMT) {
		this.flgGestDistMT = flgGestDistMT;
	}
	
	public void setCodTribIva(CdtDTOPkLite codTribIva) {
		this.codTribIva = codTribIva;
	}
	
	public void setTipoDataRuoloCoattivo(Integer tipoDataRuoloCoattivo) {
		this.tipoDataRuoloCoattivo = tipoDataRuoloCoattivo;
	}
	
	public Boolean getFlgSpedizioneObbligatoria() {
		return flgSpedizioneObbligatoria;
	}
	
	public Boolean getFlgSpeseSped() {
		return flgSpeseSped;
	}
	
	public Double getSpeseSped() {
		return speseSped;
	}
	
	public Integer getTipoAccorpamento() {
		return tipoAccorpamento;
	}
	
	public Boolean getFlgGestDistMT() {
		return flgGestDistMT;
	}
	
	public CdtDTOPkLite getCodTribIva() {
		return codTribIva;
	}
	
	public Integer getTipoDataRuoloCoattivo() {
		return tipoDataRuoloCoattivo;
	}
}
