package it.normenix.suite.personale.pri.dto.custom;

/**
 * Unlike its siblings, it does not extend CdtDTOLogBase. Fields are package-private and all null
 * until set, so same-package code may read them directly.
 */
public class GpxDTOInfoImportVoxcom {
	Boolean importTerminato; // true se deve sottoscrivere alla chiamata successiva che sono esauriti i record da processare
	Integer recordProcessati;
	Integer recordInErrore;
	Boolean flgClearDetail; // true per segnalare che l'import ha iniziato a operare, bisogna pulire la table layout
	public Boolean getImportTerminato() {
		return importTerminato;
	}
	public void setImportTerminato(Boolean importTerminato) {
		this.importTerminato = importTerminato;
	}
	public Integer getRecordProcessati() {
		return recordProcessati;
	}
	public void setRecordProcessati(Integer recordProcessati) {
		this.recordProcessati = recordProcessati;
	}
	public Integer getRecordInErrore() {
		return recordInErrore;
	}
	public void setRecordInErrore(Integer recordInErrore) {
		this.recordInErrore = recordInErrore;
	}
	public Boolean getFlgClearDetail() {
		return flgClearDetail;
	}
	public void setFlgClearDetail(Boolean flgClearDetail) {
		this.flgClearDetail = flgClearDetail;
	}
}
