/*
 * Holds one row of the occupazioni calculation grid, keyed by triPeriodo and osaUtenza, on top of
 * the fields from CdtDTOLogBase. It mirrors the commission and mezzo grids but uses different
 * names in three places: importoTot for the total, pagPosizioneContabile for the accounting
 * position, and a setter parameter called pagDocumento. Values are stored as given, with no
 * checks.
 */
package it.normenix.suite.cop.pri.dto.accentratore.soggetto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class CopDTOGridCalcoliOccupazioni extends CdtDTOLogBase {
	
	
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
	
	public void setTriPeriodo(CdtDTOPkLite triPeriodo) {
		this.triPeriodo = triPeriodo;
	}
	public CdtDTOPkLite getTriPeriodo() {
		return triPeriodo;
	}
	
	
	/**
	 * @param osaUtenza the osaUtenza to set
	 */
	public void setOsaUtenza(CdtDTOPkLite osaUtenza) {
		this.osaUtenza = osaUtenza;
	}
	/**
	 * @return the osaUtenza
	 */
	public CdtDTOPkLite getOsaUtenza() {
		return osaUtenza;
	}
	
	
	/**
	 * The name is importoTot, not importoTotale as in the sibling grids, so mapping or view code
	 * must call getImportoTot and setImportoTot here.
	 */
	public void setImportoTot(Double importoTot) {
		this.importoTot = importoTot;
	}
	public Double getImportoTot() {
		return importoTot;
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
	
	
	
	
	
	/**
	 * The prefix pag is part of the property name, so the accessors are getPagPosizioneContabile
	 * and setPagPosizioneContabile, not posizioneContabile as in the other grids.
	 */
	public void setPagPosizioneContabile(CdtDTOPkLite pagPosizioneContabile) {
		this.pagPosizioneContabile = pagPosizioneContabile;
	}
	public CdtDTOPkLite getPagPosizioneContabile() {
		return pagPosizioneContabile;
	}
	
	
	
	
	
	
	
    /**
     * Although the parameter is named pagDocumento, the value is stored in
     * documentoOprovvedimento, the same property the sibling grids expose.
     */
    public void setDocumentoOprovvedimento (CdtDTOPkLite pagDocumento) {
    	documentoOprovvedimento = pagDocumento;
    }
    public CdtDTOPkLite getDocumentoOprovvedimento() {
    	return documentoOprovvedimento;
    }
	
    
    private String      iconaTipoInserimento;
    private Integer     flgInserimento;
    private CdtDTOPkLite triPeriodo;
    private CdtDTOPkLite osaUtenza;
    private Double      importoTot;
    private Integer     stato;
    private Integer     tipo;
    private Integer     condizione;
    private CdtDTOPkLite pagPosizioneContabile;
    private CdtDTOPkLite documentoOprovvedimento;

	
}
