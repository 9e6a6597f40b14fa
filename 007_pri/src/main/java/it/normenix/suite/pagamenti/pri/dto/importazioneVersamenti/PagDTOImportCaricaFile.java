/*
 * Carries the settings for loading a file to import on top of CdtDTOCodBase: type, file name,
 * notes, data source, payment type, beneficiary bank and image path. Each field also exists with
 * the same name and type in PagDTOImport, which adds record counters and totals; no conversion
 * between the two is defined here. Accessors only store and return.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOImportCaricaFile extends CdtDTOCodBase {
	/**
	 * Boxed, so null until set; nothing here checks its range.
	 */
	private Integer tipo;
	private String nomeFile;
	private String note;
	private CdtDTOPkLite tipoFonteDati;
	private CdtDTOPkLite tipoPag;
	private CdtDTOPkLite bancaBeneficiario;
	private String pathImmagini;
	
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

	public void setPathImmagini(String pathImmagini) {
		this.pathImmagini = pathImmagini;
	}

	public String getPathImmagini() {
		return pathImmagini;
	}

}
