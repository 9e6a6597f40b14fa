/*
 * Represents one row of a list of imports on top of CdtDTOCodBase: type, file name, data source,
 * insertion date, record counters and totals. It overrides the inherited insertion-date accessors
 * to use its own field, and every other accessor only stores and returns a value.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOImportGrid extends CdtDTOCodBase {
	
	private Integer tipo;
	private String nomeFile;
	private CdtDTOPkLite tipoFonteDati;
	/**
	 * Backs the overridden dataIns accessors below.
	 */
	private Date dataIns;
	
	/**
	 * As in PagDTOImport, these counters and totals are set independently; nothing here checks
	 * that they agree.
	 */
	private Integer numRecord;
	private Integer numRecordImportati;
	private Integer numRecordAnomali;
	private Integer numRecordScartati;
	private Double totaleImportato;
	private Double totaleAnomalie;
	private Integer numRecordScartatiOcr;
	
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	
	public Integer getTipo() {
		return tipo;
	}
	
	public void setNomeFile(String nomeFile) {
		this.nomeFile = nomeFile;
	}
	
	public String getNomeFile() {
		return nomeFile;
	}

	public void setTipoFonteDati(CdtDTOPkLite tipoFonteDati) {
		this.tipoFonteDati = tipoFonteDati;
	}

	public CdtDTOPkLite getTipoFonteDati() {
		return tipoFonteDati;
	}

	/**
	 * Does not call super, so any insertion date held by the base class itself is left unchanged;
	 * because the getter is overridden too, calls through getDataIns get this field's value.
	 */
	@Override
	public void setDataIns(Date dataIns) {
		this.dataIns = dataIns;
	}

	@Override
	public Date getDataIns() {
		return dataIns;
	}

	public void setNumRecord(Integer numRecord) {
		this.numRecord = numRecord;
	}

	public Integer getNumRecord() {
		return numRecord;
	}

	public void setNumRecordImportati(Integer numRecordImportati) {
		this.numRecordImportati = numRecordImportati;
	}

	public Integer getNumRecordImportati() {
		return numRecordImportati;
	}

	public void setNumRecordAnomali(Integer numRecordAnomali) {
		this.numRecordAnomali = numRecordAnomali;
	}

	public Integer getNumRecordAnomali() {
		return numRecordAnomali;
	}

	public void setNumRecordScartati(Integer numRecordScartati) {
		this.numRecordScartati = numRecordScartati;
	}

	public Integer getNumRecordScartati() {
		return numRecordScartati;
	}

	public void setTotaleImportato(Double totaleImportato) {
		this.totaleImportato = totaleImportato;
	}

	public Double getTotaleImportato() {
		return totaleImportato;
	}

	public void setTotaleAnomalie(Double totaleAnomalie) {
		this.totaleAnomalie = totaleAnomalie;
	}

	public Double getTotaleAnomalie() {
		return totaleAnomalie;
	}

	public void setNumRecordScartatiOcr(Integer numRecordScartatiOcr) {
		this.numRecordScartatiOcr = numRecordScartatiOcr;
	}

	public Integer getNumRecordScartatiOcr() {
		return numRecordScartatiOcr;
	}

}
