/*
 * Describes one record built around a PagDTORate, with reminder references, a reminder count, a
 * detection date, an amount, payment options, a name and a description. Unlike the two bank
 * classes, it does not override the cod accessors, so cod handling is whatever CdtDTOCodBase
 * provides.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTORate;

import java.util.Date;

public class PagDTOInsoluti extends CdtDTOCodBase {
	
	private PagDTORate rata;
	/**
	 * sollecito, docSollecito and numSolleciti are set independently, and nothing here keeps the
	 * count in step with the references, so a record can hold a count of 2 alongside null
	 * references.
	 */
	private CdtDTOPkLite sollecito;
	private CdtDTOPkLite docSollecito;
	private Integer numSolleciti;
	/**
	 * dataRilevamento is stored as the caller's mutable Date, not a copy.
	 */
	private Date dataRilevamento;
	private Double importo;
	private PagDTOOpzioniPag opzioniPag;
	private String nominativo;
	private String des;
	
	public void setRata(PagDTORate rata) {
		this.rata = rata;
	}
	
	public PagDTORate getRata() {
		return rata;
	}
	
	public void setSollecito(CdtDTOPkLite sollecito) {
		this.sollecito = sollecito;
	}
	
	public CdtDTOPkLite getSollecito() {
		return sollecito;
	}
	
	public void setDocSollecito(CdtDTOPkLite docSollecito) {
		this.docSollecito = docSollecito;
	}
	
	public CdtDTOPkLite getDocSollecito() {
		return docSollecito;
	}
	
	public void setNumSolleciti(Integer numSolleciti) {
		this.numSolleciti = numSolleciti;
	}
	
	public Integer getNumSolleciti() {
		return numSolleciti;
	}
	
	public void setDataRilevamento(Date dataRilevamento) {
		this.dataRilevamento = dataRilevamento;
	}
	
	public Date getDataRilevamento() {
		return dataRilevamento;
	}

	public void setImporto(Double importo) {
		this.importo = importo;
	}

	public Double getImporto() {
		return importo;
	}

	public void setOpzioniPag(PagDTOOpzioniPag opzioniPag) {
		this.opzioniPag = opzioniPag;
	}

	public PagDTOOpzioniPag getOpzioniPag() {
		return opzioniPag;
	}
	
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	
	public String getNominativo() {
		return nominativo;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}

}
