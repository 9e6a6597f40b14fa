/*
 * Describes one entry of listCompensazioniVers in TriDTORimborsiAccettazione: appPrefix,
 * anagrafica, annoImposta, data and importo, plus a nested list of
 * TriDTORimborsiDettagliVersamento. Nothing here checks that importo matches the detail lines, so
 * the two can disagree unless the code that fills them keeps them in step.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class TriDTORimborsiCompensazioniVers {

	private String appPrefix;
	private CdtDTOPkLite anagrafica;
	private Integer annoImposta;
	private Date data;
	private Double importo;
	/**
	 * The detail list is stored by reference, and a null list is kept as null.
	 */
	private List<TriDTORimborsiDettagliVersamento> dettagli;
	
	public TriDTORimborsiCompensazioniVers() {
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}

	public void setAnnoImposta(Integer annoImposta) {
		this.annoImposta = annoImposta;
	}
	public Integer getAnnoImposta() {
		return annoImposta;
	}

	public void setData(Date data) {
		this.data = data;
	}
	public Date getData() {
		return data;
	}

	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return importo;
	}

	public void setDettagli(List<TriDTORimborsiDettagliVersamento> dettagli) {
		this.dettagli = dettagli;
	}
	public List<TriDTORimborsiDettagliVersamento> getDettagli() {
		return dettagli;
	}
	
	
}
