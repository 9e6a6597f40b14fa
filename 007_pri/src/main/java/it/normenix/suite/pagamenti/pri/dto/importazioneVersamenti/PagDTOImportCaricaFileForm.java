/*
 * Collects what a load-file form submits, on top of CdtDTOCodBase: the same type, name, notes and
 * reference fields as PagDTOImportCaricaFile, plus the uploaded document and an app prefix in
 * place of an image path. Accessors only store and return values.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class PagDTOImportCaricaFileForm extends CdtDTOCodBase {
	private Integer tipo;
	private String nomeFile;
	private String note;
	private CdtDTOPkLite tipoFonteDati;
	private CdtDTOPkLite tipoPag;
	private CdtDTOPkLite bancaBeneficiario;
	/**
	 * The RepDTODocument is kept by reference and never read or inspected here; it stays null
	 * until setFile is called.
	 */
	private RepDTODocument file;
	/**
	 * Stored as given; nothing here combines it with the other fields.
	 */
	private String appPrefix;
	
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

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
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

	public void setFile(RepDTODocument file) {
		this.file = file;
	}

	public RepDTODocument getFile() {
		return file;
	}

}
