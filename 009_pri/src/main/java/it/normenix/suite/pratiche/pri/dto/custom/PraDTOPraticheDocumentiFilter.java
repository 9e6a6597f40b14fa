/*
 * Collects the criteria for selecting or acting on a practice's documents, including a nested
 * global type filter and a list of document components. Only the document type code has a default
 * and a getter with logic; the other fields are plain and start null, or false for the last flag.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheComponenteDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;

import java.util.List;

public class PraDTOPraticheDocumentiFilter {
	private Long idPratica;
	private String tipo;
	private String origine;
	private Long idTipoDocumento; 
	private Long idTipologiaDocumento;
	/**
	 * Default code held by every new filter; it stays in force unless setTipoDocumentoCodice
	 * replaces it.
	 */
	private String tipoDocumentoCodice = "APE_ALLDOC";
	private PraDTOProcedimentiTipologie procTip;
	private Integer tipologia;
	private Long idProtocollo;
	private Integer tipologiaInsDoc;
	/**
	 * Nested filter object that stays null until set, so the Boolean options it carries are
	 * reached only through a null check on this field.
	 */
	private PraDTOPraticheDocumentiDesTipoGlobaleFilter desTipoGlobaleFilter;
	private Boolean forClose;
	private Long idPraticaDocumento;
	private List<PraDTOPraticheComponenteDocumenti> componenteDocumenti; 
	/**
	 * Primitive flag that reads false on a new filter, unlike the boxed forClose above, which can
	 * be null.
	 */
	private boolean updatePuntatoriProtocollo;
	
	public Long getIdPratica() {
		return idPratica;
	}
	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public String getOrigine() {
		return origine;
	}
	public void setOrigine(String origine) {
		this.origine = origine;
	}
	public Long getIdTipoDocumento() {
		return idTipoDocumento;
	}
	public void setIdTipoDocumento(Long idTipoDocumento) {
		this.idTipoDocumento = idTipoDocumento;
	}
	public Long getIdTipologiaDocumento() {
		return idTipologiaDocumento;
	}
	public void setIdTipologiaDocumento(Long idTipologiaDocumento) {
		this.idTipologiaDocumento = idTipologiaDocumento;
	}
	public String getTipoDocumentoCodice() {
		// The getter turns an empty code into null, so setTipoDocumentoCodice("") makes it return
		// null while the field still holds the empty string; a code such as " " is not empty and
		// comes back unchanged, and null stays null.
		if(tipoDocumentoCodice != null && tipoDocumentoCodice.equals(""))
			return null;
		return tipoDocumentoCodice;
	}
	public void setTipoDocumentoCodice(String tipoDocumentoCodice) {
		this.tipoDocumentoCodice = tipoDocumentoCodice;
	}
	public Integer getTipologia() {
		return tipologia;
	}
	public void setTipologia(Integer tipologia) {
		this.tipologia = tipologia;
	}
	public PraDTOProcedimentiTipologie getProcTip() {
		return procTip;
	}
	public void setProcTip(PraDTOProcedimentiTipologie procTip) {
		this.procTip = procTip;
	}
	public Long getIdProtocollo() {
		return idProtocollo;
	}
	public void setIdProtocollo(Long idProtocollo) {
		this.idProtocollo = idProtocollo;
	}
	public Integer getTipologiaInsDoc() {
		return tipologiaInsDoc;
	}
	public void setTipologiaInsDoc(Integer tipologiaInsDoc) {
		this.tipologiaInsDoc = tipologiaInsDoc;
	}
	public PraDTOPraticheDocumentiDesTipoGlobaleFilter getDesTipoGlobaleFilter() {
		return desTipoGlobaleFilter;
	}
	public void setDesTipoGlobaleFilter(
			PraDTOPraticheDocumentiDesTipoGlobaleFilter desTipoGlobaleFilter) {
		this.desTipoGlobaleFilter = desTipoGlobaleFilter;
	}
	public Boolean getForClose() {
		return forClose;
	}
	public void setForClose(Boolean forClose) {
		this.forClose = forClose;
	}
	public Long getIdPraticaDocumento() {
		return idPraticaDocumento;
	}
	public void setIdPraticaDocumento(Long idPraticaDocumento) {
		this.idPraticaDocumento = idPraticaDocumento;
	}
	public List<PraDTOPraticheComponenteDocumenti> getComponenteDocumenti() {
		return componenteDocumenti;
	}
	public void setComponenteDocumenti(
			List<PraDTOPraticheComponenteDocumenti> componenteDocumenti) {
		this.componenteDocumenti = componenteDocumenti;
	}
	public boolean isUpdatePuntatoriProtocollo() {
		return updatePuntatoriProtocollo;
	}
	public void setUpdatePuntatoriProtocollo(boolean updatePuntatoriProtocollo) {
		this.updatePuntatoriProtocollo = updatePuntatoriProtocollo;
	}
}
