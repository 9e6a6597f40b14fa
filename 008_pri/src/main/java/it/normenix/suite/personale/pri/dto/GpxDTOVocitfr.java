/*
 * Links a contratto and a voce, both held as CdtDTOPkLite references, with a codUso string. Each
 * field is read and written directly through its getter and setter, and all start null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVocitfr extends CdtDTOLogBase {
	private String codUso;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite voce;
	
	public void setCodUso(String codUso) {
		this.codUso = codUso;
	}
	public String getCodUso() {
		return codUso;
	}
	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	}
	public CdtDTOPkLite getContratto() {
		return contratto;
	}
	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}
	public CdtDTOPkLite getVoce() {
		return voce;
	}
	
	
}
