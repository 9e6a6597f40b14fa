/*
 * Holds the Boolean importTerminato and the Integer counters recordProcessati and recordInErrore.
 * It has no base class and no constructor, so all three stay null until they are set.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

public class KrnDTOInfoImportPrestazioni {
	
	/**
	 * The fields are package-private, so code in the same package may set them without going
	 * through the setters.
	 */
	Boolean importTerminato;
	
	Integer recordProcessati;
	Integer recordInErrore;
	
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
	
	

}
