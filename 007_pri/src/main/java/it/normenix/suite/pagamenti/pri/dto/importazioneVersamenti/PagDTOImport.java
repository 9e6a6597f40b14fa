/*
 * Describes an import run on top of CdtDTOCodBase: its input settings (type, file name, notes,
 * data source, payment type, beneficiary bank, image path) and its outcome as record counts and
 * money totals. Every member is a private field behind a setter that assigns it and a getter that
 * returns it, with no validation or derived values. Reference-typed fields such as the
 * CdtDTOPkLite links are shared with the caller, not copied.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOImport extends CdtDTOCodBase {
	/**
	 * Numeric type code kept as a boxed Integer; its meaning is not interpreted here and null is
	 * allowed.
	 */
	private Integer tipo;
	private String nomeFile;
	private String note;
	private CdtDTOPkLite tipoFonteDati;
	private CdtDTOPkLite tipoPag;
	/**
	 * These counters are independent: no setter checks them against numRecord or against each
	 * other, so this class keeps no relation between them.
	 */
	private Integer numRecord;
	private Integer numRecordImportati;
	private Integer numRecordAnomali;
	private Integer numRecordScartati;
	/**
	 * Totals are Double values set directly; nothing here computes them from the counters.
	 */
	private Double totaleImportato;
	private Double totaleAnomalie;
	private String des;
	private String pathImmagini;
	private CdtDTOPkLite bancaBeneficiario;
	/**
	 * Boxed Boolean behind a getX-style getter; it may be null, and a null unboxed into a boolean
	 * throws NullPointerException.
	 */
	private Boolean flgImportazioneDifferita;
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

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setTipoFonteDati(CdtDTOPkLite tipoFonteDati) {
		this.tipoFonteDati = tipoFonteDati;
	}

	public CdtDTOPkLite getTipoFonteDati() {
		return tipoFonteDati;
	}

	public void setTipoPag(CdtDTOPkLite tipoPag) {
		this.tipoPag = tipoPag;
	}

	public CdtDTOPkLite getTipoPag() {
		return tipoPag;
	}

	public void setBancaBeneficiario(CdtDTOPkLite bancaBeneficiario) {
		this.bancaBeneficiario = bancaBeneficiario;
	}

	public CdtDTOPkLite getBancaBeneficiario() {
		return bancaBeneficiario;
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

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}

	public void setPathImmagini(String pathImmagini) {
		this.pathImmagini = pathImmagini;
	}

	public String getPathImmagini() {
		return pathImmagini;
	}

	public void setFlgImportazioneDifferita(Boolean flgImportazioneDifferita) {
		this.flgImportazioneDifferita = flgImportazioneDifferita;
	}

	public Boolean getFlgImportazioneDifferita() {
		return flgImportazioneDifferita;
	}

	public void setNumRecordScartatiOcr(Integer numRecordScartatiOcr) {
		this.numRecordScartatiOcr = numRecordScartatiOcr;
	}

	public Integer getNumRecordScartatiOcr() {
		return numRecordScartatiOcr;
	}	
}
