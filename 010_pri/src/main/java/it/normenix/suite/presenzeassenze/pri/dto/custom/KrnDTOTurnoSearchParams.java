/*
 * Holds three search criteria, a Boolean flag and two strings, as plain properties over
 * CdtDTOLogBase; the Boolean wrapper keeps null distinct from false, and no field is checked or
 * defaulted.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOTurnoSearchParams extends CdtDTOLogBase {
	
	private Boolean flgObsoleto;
	private String desTurno;
	private String codTurno;
	
	public void setFlgObsoleto(Boolean flgObsoleto) {
		this.flgObsoleto = flgObsoleto;
	}
	public Boolean getFlgObsoleto() {
		return flgObsoleto;
	}
	public void setDesTurno(String desTurno) {
		this.desTurno = desTurno;
	}
	public String getDesTurno() {
		return desTurno;
	}
	public void setCodTurno(String codTurno) {
		this.codTurno = codTurno;
	}
	public String getCodTurno() {
		return codTurno;
	}

}
