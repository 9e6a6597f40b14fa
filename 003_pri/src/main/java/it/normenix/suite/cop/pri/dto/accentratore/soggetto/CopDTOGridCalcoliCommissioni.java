/*
 * Holds one row of a commission calculation grid and adds its own fields to those inherited from
 * CdtDTOLogBase. Related records such as commissione, posizioneContabile and
 * documentoOprovvedimento are kept as CdtDTOPkLite references. stato, tipo, condizione and
 * flgInserimento are plain Integer codes, and nothing here checks their values.
 */
package it.normenix.suite.cop.pri.dto.accentratore.soggetto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class CopDTOGridCalcoliCommissioni extends CdtDTOLogBase {
	
	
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
	
	public void setCommissione(CdtDTOPkLite commissione) {
		this.commissione = commissione;
	}
	public CdtDTOPkLite getCommissione() {
		return commissione;
	}
	
	
	/**
	 * The total is a Double that may be null, and nothing here rounds it or derives it from other
	 * fields.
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
     * The parameter is named documento, but the field, getter and bean property all use
     * documentoOprovvedimento, and binding code must use that name.
     */
    public void setDocumentoOprovvedimento (CdtDTOPkLite documento) {
    	documentoOprovvedimento = documento;
    }
    public CdtDTOPkLite getDocumentoOprovvedimento() {
    	return documentoOprovvedimento;
    }
	
    private String      iconaTipoInserimento;
    private Integer     flgInserimento;
    private CdtDTOPkLite commissione;
    private Double      importoTotale;
    private Integer     stato;
    private Integer     tipo;
    private Integer     condizione;
    private CdtDTOPkLite posizioneContabile;
    private CdtDTOPkLite documentoOprovvedimento;

	
}
