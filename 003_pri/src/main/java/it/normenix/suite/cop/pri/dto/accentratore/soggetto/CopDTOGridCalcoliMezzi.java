/*
 * Holds one row of a calculation grid keyed by periodo and mezzo, on top of the fields inherited
 * from CdtDTOLogBase. It has the same shape as CopDTOGridCalcoliCommissioni, with periodo and
 * mezzo in place of commissione, so code that fills one grid can be followed for the other. Each
 * field starts null, and the setters store values as given.
 */
package it.normenix.suite.cop.pri.dto.accentratore.soggetto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class CopDTOGridCalcoliMezzi extends CdtDTOLogBase {
	
	
	public void setIconaTipoInserimento(String iconaTipoInserimento) {
		this.iconaTipoInserimento = iconaTipoInserimento;
	}
	public String getIconaTipoInserimento() {
		return iconaTipoInserimento;
	}
	
	
	public void setFlgInserimento(Integer flgInserimento) {
		this.flgInserimento = flgInserimento;
	}
	public Integer getFlgInserimento() {
		return flgInserimento;
	}
	
	public void setPeriodo(CdtDTOPkLite periodo) {
		this.periodo = periodo;
	}
	public CdtDTOPkLite getPeriodo() {
		return periodo;
	}
	
	
	/**
	 * @param mezzo the mezzo to set
	 */
	public void setMezzo(CdtDTOPkLite mezzo) {
		this.mezzo = mezzo;
	}
	/**
	 * @return the mezzo
	 */
	public CdtDTOPkLite getMezzo() {
		return mezzo;
	}
	
	
	/**
	 * The property keeps the name importoTotale here, while the occupazioni grid uses importoTot,
	 * so the two are not interchangeable when binding by name.
	 */
	public void setImportoTotale(Double importoTotale) {
		this.importoTotale = importoTotale;
	}
	public Double getImportoTotale() {
		return importoTotale;
	}
	
	public void setStato(Integer stato) {
		this.stato = stato;
	}
	public Integer getStato() {
		return stato;
	}
	
	
	/**
	 * stato, tipo and condizione are raw Integer codes with no enforced range, and null is a legal
	 * value for each.
	 */
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	public Integer getTipo() {
		return tipo;
	}
	
	public void setCondizione(Integer condizione) {
		this.condizione = condizione;
	}
	public Integer getCondizione() {
		return condizione;
	}
	
	
	
	public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}
	public CdtDTOPkLite getPosizioneContabile() {
		return posizioneContabile;
	}
	
	
	
	
	
	
	
    /**
     * The documento parameter feeds the documentoOprovvedimento field, so the property to bind is
     * documentoOprovvedimento.
     */
    public void setDocumentoOprovvedimento (CdtDTOPkLite documento) {
    	documentoOprovvedimento = documento;
    }
    public CdtDTOPkLite getDocumentoOprovvedimento() {
    	return documentoOprovvedimento;
    }
	
    
    private String      iconaTipoInserimento;
    private Integer     flgInserimento;
    private CdtDTOPkLite periodo;
    private CdtDTOPkLite mezzo;
    private Double      importoTotale;
    private Integer     stato;
    private Integer     tipo;
    private Integer     condizione;
    private CdtDTOPkLite posizioneContabile;
    private CdtDTOPkLite documentoOprovvedimento;

	
}
