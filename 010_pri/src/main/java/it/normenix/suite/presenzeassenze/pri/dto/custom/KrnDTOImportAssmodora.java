/*
 * Holds the inputs of an import as a mutable bean on CdtDTOBase: two CdtDTOPkLite references, a
 * RepDTODocument, a Date range and an overwrite flag. The getters and setters pass values straight
 * through, with no checks.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;

public class KrnDTOImportAssmodora extends CdtDTOBase {
		
	private CdtDTOPkLite ente;
	private CdtDTOPkLite tracAssmodora;
	private RepDTODocument file;
	/**
	 * dtaDa and dtaA are stored as given, and nothing here checks that dtaDa is not after dtaA.
	 */
	private Date dtaDa;
	private Date dtaA;
	/**
	 * A Boolean wrapper, so it can be null as well as true or false, and unboxing a null value
	 * throws NullPointerException.
	 */
	private Boolean flgSovrascrivi;
	
	public CdtDTOPkLite getEnte() {
		return ente;
	}
	public void setEnte(CdtDTOPkLite ente) {
		this.ente = ente;
	}
	public CdtDTOPkLite getTracAssmodora() {
		return tracAssmodora;
	}
	public void setTracAssmodora(CdtDTOPkLite tracAssmodora) {
		this.tracAssmodora = tracAssmodora;
	}
	public RepDTODocument getFile() {
		return file;
	}
	public void setFile(RepDTODocument file) {
		this.file = file;
	}
	public Date getDtaDa() {
		return dtaDa;
	}
	public void setDtaDa(Date dtaDa) {
		this.dtaDa = dtaDa;
	}
	public Date getDtaA() {
		return dtaA;
	}
	public void setDtaA(Date dtaA) {
		this.dtaA = dtaA;
	}
	public Boolean getFlgSovrascrivi() {
		return flgSovrascrivi;
	}
	public void setFlgSovrascrivi(Boolean flgSovrascrivi) {
		this.flgSovrascrivi = flgSovrascrivi;
	}
	
	
	
}
