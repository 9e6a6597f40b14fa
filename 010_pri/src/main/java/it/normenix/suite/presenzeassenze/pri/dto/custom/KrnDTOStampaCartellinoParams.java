/*
 * Bundles run settings as a mutable bean extending CdtDTOLogBase: strings, idEnte, three byte
 * arrays, a RepDTODocument and flgPortale. Accessors only store and return fields, with no checks,
 * so the object holds whatever the last setter call gave it.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class KrnDTOStampaCartellinoParams extends CdtDTOLogBase {
	/**
	 * These fields have no access modifier, so classes in the same package can read and write them
	 * directly without going through the setters.
	 */
	String attivaAgentValue;
	Long idEnte;
	String tipoExec;
	String nomeReport;
	String tipoEsecCalcolo;
	/**
	 * The byte arrays are stored and returned as the same references, never copied. Writing into
	 * an array after passing it to setLogo, setLogoINAIL or setSfondoProvvisorio changes what this
	 * object hands out.
	 */
	byte[] logo;
	byte[] logoINAIL;
	byte[] sfondoProvvisorio;
	RepDTODocument docToDownload;
	String codTask;
	String pathFile;
	String codModo;
	/**
	 * flgPortale is primitive, so it is false until set and can never be null.
	 */
	boolean flgPortale;

	public void setAttivaAgentValue(String attivaAgentValue) {
		this.attivaAgentValue = attivaAgentValue;
	}

	public String getAttivaAgentValue() {
		return attivaAgentValue;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setTipoExec(String tipoExec) {
		this.tipoExec = tipoExec;
	}

	public String getTipoExec() {
		return tipoExec;
	}

	public void setNomeReport(String nomeReport) {
		this.nomeReport = nomeReport;
	}

	public String getNomeReport() {
		return nomeReport;
	}

	public void setTipoEsecCalcolo(String tipoEsecCalcolo) {
		this.tipoEsecCalcolo = tipoEsecCalcolo;
	}

	public String getTipoEsecCalcolo() {
		return tipoEsecCalcolo;
	}

	public void setLogo(byte[] logo) {
		this.logo = logo;
	}

	public byte[] getLogo() {
		return logo;
	}

	public void setLogoINAIL(byte[] logoINAIL) {
		this.logoINAIL = logoINAIL;
	}

	public byte[] getLogoINAIL() {
		return logoINAIL;
	}

	public byte[] getSfondoProvvisorio() {
		return sfondoProvvisorio;
	}

	public void setSfondoProvvisorio(byte[] sfondoProvvisorio) {
		this.sfondoProvvisorio = sfondoProvvisorio;
	}

	public void setDocToDownload(RepDTODocument docToDownload) {
		this.docToDownload = docToDownload;
	}

	public RepDTODocument getDocToDownload() {
		return docToDownload;
	}

	public String getCodTask() {
		return codTask;
	}
	
	
	public void setCodTask(String codTask) {
		this.codTask = codTask;
	}
	
	public String getPathFile() {
		return pathFile;
	}
	
	public void setPathFile(String pathFile) {
		this.pathFile = pathFile;
	}
	
	public String getCodModo() {
		return codModo;
	}
	
	public void setCodModo(String codModo) {
		this.codModo = codModo;
	}
	
	public boolean isFlgPortale() {
		return flgPortale;
	}
	
	public void setFlgPortale(boolean flgPortale) {
		this.flgPortale = flgPortale;
	}
}
