/*
 * Carries the criteria for a manual search, centred on one anagrafica, amount, operation id and
 * payment date, plus switches that narrow the result. Every field is a wrapper type, so each one
 * reads as null until its setter is called. Setters store the value as given with no checks, and
 * getters hand back the same reference. The Date returned by getDataPagamento is the mutable
 * object held here, so changing it changes this DTO too. Nothing in the class enforces an order of
 * calls or ties one field to another.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOImportPagamentiManualeSearch extends CdtDTOCodBase {
	/**
	 * Holds only a CdtDTOPkLite reference, not a copy, so later changes to that object show
	 * through the getter.
	 */
	private CdtDTOPkLite anagrafica;
	private Double importo;
	private String idOperazione;
	private Date dataPagamento;
	/**
	 * The Boolean switches here and below have three states: null, TRUE and FALSE. Nothing here
	 * turns null into false, so code that reads them must handle null itself.
	 */
	private Boolean filtraPerCodiceOCR;
	private Boolean filtraPerImporto;
	/**
	 * Any Double is accepted, including null, zero or a negative value. No range or sign is
	 * checked here.
	 */
	private Double tolleranza;
	private Boolean filtraPerRateDaPagare;
	private Boolean escludiDocsEmessiDopoDataPag;
	private Boolean escludiDocsNonEsigibili;
	/**
	 * Both Long ids start as null and accept any value. No check ties pkIdRataSelezionata to
	 * pkIdVersamento.
	 */
	private Long pkIdVersamento;
	private Long pkIdRataSelezionata;
	
	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}
	
	public void setIdOperazione(String idOperazione) {
		this.idOperazione = idOperazione;
	}
	
	public String getIdOperazione() {
		return idOperazione;
	}
	
	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}
	
	public Date getDataPagamento() {
		return dataPagamento;
	}
	
	public void setFiltraPerCodiceOCR(Boolean filtraPerCodiceOCR) {
		this.filtraPerCodiceOCR = filtraPerCodiceOCR;
	}
	
	public Boolean getFiltraPerCodiceOCR() {
		return filtraPerCodiceOCR;
	}
	
	public void setFiltraPerImporto(Boolean filtraPerImporto) {
		this.filtraPerImporto = filtraPerImporto;
	}
	
	public Boolean getFiltraPerImporto() {
		return filtraPerImporto;
	}
	
	public void setTolleranza(Double tolleranza) {
		this.tolleranza = tolleranza;
	}
	
	public Double getTolleranza() {
		return tolleranza;
	}
	
	public void setFiltraPerRateDaPagare(Boolean filtraPerRateDaPagare) {
		this.filtraPerRateDaPagare = filtraPerRateDaPagare;
	}
	
	public Boolean getFiltraPerRateDaPagare() {
		return filtraPerRateDaPagare;
	}
	
	public void setEscludiDocsEmessiDopoDataPag(Boolean escludiDocsEmessiDopoDataPag) {
		this.escludiDocsEmessiDopoDataPag = escludiDocsEmessiDopoDataPag;
	}
	
	public Boolean getEscludiDocsEmessiDopoDataPag() {
		return escludiDocsEmessiDopoDataPag;
	}

	public void setEscludiDocsNonEsigibili(Boolean escludiDocsNonEsigibili) {
		this.escludiDocsNonEsigibili = escludiDocsNonEsigibili;
	}
	
	public Boolean getEscludiDocsNonEsigibili() {
		return this.escludiDocsNonEsigibili;
	}
	
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	
	public Double getImporto() {
		return importo;
	}
	
	public void setPkIdVersamento(Long pkIdVersamento) {
		this.pkIdVersamento = pkIdVersamento;
	}
	
	public Long getPkIdVersamento() {
		return this.pkIdVersamento;
	}

	public void setPkIdRataSelezionata(Long pkIdRataSelezionata) {
		this.pkIdRataSelezionata = pkIdRataSelezionata;
	}
	
	public Long getPkIdRataSelezionata() {
		return this.pkIdRataSelezionata;
	}
}
