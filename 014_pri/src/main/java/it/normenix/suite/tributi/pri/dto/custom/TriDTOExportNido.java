/*
 * Holds one export record as plain fields with getters and setters: strings, dates, counters, two
 * RepDTODocument slots and, after the CONFIGS marker, a further block of fields. Nothing is
 * computed, validated or defaulted here, so every wrapper-typed field starts as null until it is
 * set. Setters store the reference they are given, so a caller that later changes a Date or DTO it
 * passed in also changes what this object returns.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;

public class TriDTOExportNido extends CdtDTOLogBase {

	private String des;
	private String nomeFile;
	private Date dataExport;
	private String protTelematico;
	private Date dataRicevuta;
	private String numRicevuta;
	/**
	 * tipoInvio, numRecord, esito and the other Integer fields are nullable wrappers, and this
	 * class never checks which values they hold.
	 */
	private Integer tipoInvio;
	private String protDaSostituire;
	/**
	 * This is a Boolean, not a boolean, so it has three states. Callers must handle null before
	 * unboxing it, for example before using it in an if test.
	 */
	private Boolean flgExportTroncato;
	private Integer numRecord;
	private Integer esito;
	/**
	 * fileExp and fileImp are separate references, so setting one never touches the other.
	 */
	private RepDTODocument fileExp;
	private RepDTODocument fileImp;
	
	//CONFIGS
	private String codFiscObbligato;
	private String denominazione;
	/**
	 * comDomFisc and comNas share the TerDTOComuni type but are independent fields.
	 */
	private TerDTOComuni comDomFisc;
	private String cognome;
	private String nome;
	private String sesso;
	/**
	 * dataNas, like every Date field here, is mutable and kept by reference.
	 */
	private Date dataNas;
	private TerDTOComuni comNas;
	/**
	 * tipoSoggetto is a plain Integer, and this class does not define the codes it may hold.
	 */
	private Integer tipoSoggetto;
	/**
	 * annoRif has no range check, so any Integer value or null is accepted.
	 */
	private Integer annoRif;
	private String codFiscIntermediario;
	private String tipoImpegno;
	private String email;
	private Integer tipoFlusso;
	/**
	 * exportPrec is typed CdtDTOPkLite rather than TriDTOExportNido, so it never holds a nested
	 * copy of this class.
	 */
	private CdtDTOPkLite exportPrec;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getNomeFile() {
		return nomeFile;
	}

	public void setNomeFile(String nomeFile) {
		this.nomeFile = nomeFile;
	}

	public Date getDataExport() {
		return dataExport;
	}

	/**
	 * Stores the caller's Date reference without copying it.
	 */
	public void setDataExport(Date dataExport) {
		this.dataExport = dataExport;
	}

	public String getProtTelematico() {
		return protTelematico;
	}

	public void setProtTelematico(String protTelematico) {
		this.protTelematico = protTelematico;
	}

	public Date getDataRicevuta() {
		return dataRicevuta;
	}

	public void setDataRicevuta(Date dataRicevuta) {
		this.dataRicevuta = dataRicevuta;
	}

	public String getNumRicevuta() {
		return numRicevuta;
	}

	public void setNumRicevuta(String numRicevuta) {
		this.numRicevuta = numRicevuta;
	}

	public Integer getTipoInvio() {
		return tipoInvio;
	}

	public void setTipoInvio(Integer tipoInvio) {
		this.tipoInvio = tipoInvio;
	}

	public String getProtDaSostituire() {
		return protDaSostituire;
	}

	public void setProtDaSostituire(String protDaSostituire) {
		this.protDaSostituire = protDaSostituire;
	}

	/**
	 * Returns the wrapper exactly as stored, which may be null.
	 */
	public Boolean getFlgExportTroncato() {
		return flgExportTroncato;
	}

	public void setFlgExportTroncato(Boolean flgExportTroncato) {
		this.flgExportTroncato = flgExportTroncato;
	}

	public Integer getNumRecord() {
		return numRecord;
	}

	public void setNumRecord(Integer numRecord) {
		this.numRecord = numRecord;
	}

	public Integer getEsito() {
		return esito;
	}

	public void setEsito(Integer esito) {
		this.esito = esito;
	}

	public RepDTODocument getFileExp() {
		return fileExp;
	}

	public void setFileExp(RepDTODocument fileExp) {
		this.fileExp = fileExp;
	}

	public RepDTODocument getFileImp() {
		return fileImp;
	}

	public void setFileImp(RepDTODocument fileImp) {
		this.fileImp = fileImp;
	}

	public String getCodFiscObbligato() {
		return codFiscObbligato;
	}

	public void setCodFiscObbligato(String codFiscObbligato) {
		this.codFiscObbligato = codFiscObbligato;
	}

	public String getDenominazione() {
		return denominazione;
	}

	public void setDenominazione(String denominazione) {
		this.denominazione = denominazione;
	}

	public TerDTOComuni getComDomFisc() {
		return comDomFisc;
	}

	public void setComDomFisc(TerDTOComuni comDomFisc) {
		this.comDomFisc = comDomFisc;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getSesso() {
		return sesso;
	}

	public void setSesso(String sesso) {
		this.sesso = sesso;
	}

	public Date getDataNas() {
		return dataNas;
	}

	public void setDataNas(Date dataNas) {
		this.dataNas = dataNas;
	}

	public TerDTOComuni getComNas() {
		return comNas;
	}

	public void setComNas(TerDTOComuni comNas) {
		this.comNas = comNas;
	}

	public Integer getTipoSoggetto() {
		return tipoSoggetto;
	}

	public void setTipoSoggetto(Integer tipoSoggetto) {
		this.tipoSoggetto = tipoSoggetto;
	}

	public Integer getAnnoRif() {
		return annoRif;
	}

	public void setAnnoRif(Integer annoRif) {
		this.annoRif = annoRif;
	}

	public String getCodFiscIntermediario() {
		return codFiscIntermediario;
	}

	public void setCodFiscIntermediario(String codFiscIntermediario) {
		this.codFiscIntermediario = codFiscIntermediario;
	}

	public String getTipoImpegno() {
		return tipoImpegno;
	}

	public void setTipoImpegno(String tipoImpegno) {
		this.tipoImpegno = tipoImpegno;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getTipoFlusso() {
		return tipoFlusso;
	}

	public void setTipoFlusso(Integer tipoFlusso) {
		this.tipoFlusso = tipoFlusso;
	}

	public CdtDTOPkLite getExportPrec() {
		return exportPrec;
	}

	public void setExportPrec(CdtDTOPkLite exportPrec) {
		this.exportPrec = exportPrec;
	}
}
