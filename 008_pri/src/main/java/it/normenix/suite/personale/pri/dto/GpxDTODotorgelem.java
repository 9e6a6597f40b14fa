/*
 * Describes one child element with a code, an order number, a description, and an optional
 * CdtDTOPkLite reference paired with its own flag.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTODotorgelem extends CdtDTOLogBase {
		
    /**
     * Points back to its owner through a CdtDTOPkLite rather than a GpxDTODotorgan, so the
     * parent's list and this field form no object cycle.
     */
    private CdtDTOPkLite	dotorgan;
    private Boolean			flgTpmeta;
    private CdtDTOPkLite	tpmeta;
    private String			codElem;
    /**
     * This is a nullable Integer; the order is only stored and is never checked for duplicates
     * among sibling elements.
     */
    private Integer			qtaOrdine;
    private String			descrizione;
    
	public CdtDTOPkLite getDotorgan() {
		return dotorgan;
	}
	public void setDotorgan(CdtDTOPkLite dotorgan) {
		this.dotorgan = dotorgan;
	}
	public Boolean getFlgTpmeta() {
		return flgTpmeta;
	}
	public void setFlgTpmeta(Boolean flgTpmeta) {
		this.flgTpmeta = flgTpmeta;
	}
	public CdtDTOPkLite getTpmeta() {
		return tpmeta;
	}
	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}
	public String getCodElem() {
		return codElem;
	}
	public void setCodElem(String codElem) {
		this.codElem = codElem;
	}
	public Integer getQtaOrdine() {
		return qtaOrdine;
	}
	public void setQtaOrdine(Integer qtaOrdine) {
		this.qtaOrdine = qtaOrdine;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	
}
