/*
 * Carries the inputs of one file import: an uploaded RepDTODocument, a project name, five Long
 * identifiers, two boolean options and a start date. Each field is read and written only through
 * its paired getter and setter, with no checks or conversions. Whatever a caller stores, null
 * included, is exactly what a later reader gets back.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;

public class GpxDTOImportFileData extends CdtDTOLogBase {
	
	private RepDTODocument uploadedFile;
	private String projectName;
	private Long enteaz;
	/**
	 * flgEv and chkSosp are primitive booleans, so an instance that never had them set reports
	 * false rather than null. The Long and Date fields, by contrast, stay null until they are set.
	 */
	private boolean flgEv;
	private boolean chkSosp;
	private Date dataInizioCalcolo;
	private Long elab;
	private Long tracciato;
	private Long contratto;
	private Long bilancio;

	public void setUploadedFile(RepDTODocument uploadedFile) {
		this.uploadedFile = uploadedFile;
	}
	public RepDTODocument getUploadedFile() {
		return uploadedFile;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setEnteaz(Long enteaz) {
		this.enteaz = enteaz;
	}
	public Long getEnteaz() {
		return enteaz;
	}
	public void setFlgEv(boolean flgEv) {
		this.flgEv = flgEv;
	}
	public boolean isFlgEv() {
		return flgEv;
	}
	public void setDataInizioCalcolo(Date dataInizioCalcolo) {
		this.dataInizioCalcolo = dataInizioCalcolo;
	}
	public Date getDataInizioCalcolo() {
		return dataInizioCalcolo;
	}
	public void setElab(Long elab) {
		this.elab = elab;
	}
	public Long getElab() {
		return elab;
	}
	public void setTracciato(Long tracciato) {
		this.tracciato = tracciato;
	}
	public Long getTracciato() {
		return tracciato;
	}
	public void setChkSosp(boolean chkSosp) {
		this.chkSosp = chkSosp;
	}
	public boolean isChkSosp() {
		return chkSosp;
	}
	public void setContratto(Long contratto) {
		this.contratto = contratto;
	}
	public Long getContratto() {
		return contratto;
	}
	public void setBilancio(Long bilancio) {
		this.bilancio = bilancio;
	}
	public Long getBilancio() {
		return bilancio;
	}

}
