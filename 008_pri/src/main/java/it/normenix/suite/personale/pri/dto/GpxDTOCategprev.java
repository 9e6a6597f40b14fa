/*
 * Mutable bean carrying only a code string and a description string, each set and read through a
 * plain accessor pair.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCategprev extends CdtDTOLogBase {

	
	private String desCategprev;
	private String codCategprev;
	
	public void setDesCategprev(String desCategprev) {
		this.desCategprev=desCategprev;
	}
	public String getDesCategprev() {
		return this.desCategprev;
	}
	public void setCodCategprev(String codCategprev) {
		this.codCategprev=codCategprev;
	}
	public String getCodCategprev() {
		return this.codCategprev;
	}
    
}
