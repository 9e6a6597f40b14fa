/*
 * Carries a code, a description and an internal flag, and keeps the code it was built with in
 * codiceOld, so a later change to codice shows up when the two are compared.
 */
package it.normenix.suite.protocollo.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class ProDTORuoliCustom extends CdtDTOLogBase {

	private String codice;
	private String des;
	private boolean internal = false;
	private String codiceOld;
	
	public ProDTORuoliCustom(String cod, String des, boolean internal) {
		
		this.codice = cod;
		this.des = des;
		this.internal = internal;
		
		// setCodice never touches codiceOld, so after either of these constructors the pair
		// differs only once the code is changed; the no-arg constructor leaves both null.
		this.codiceOld = cod;
	}

	public ProDTORuoliCustom(String cod, String des) {
		
		this.codice = cod;
		this.des = des;
		
		this.codiceOld = cod;
	}
	
	public ProDTORuoliCustom() { }
	
	public void setCodice(String cod) {
		codice = cod;
	}
	
	public String getCodice() {
		return codice;
	}
	
	public void setDes(String des) {
		this.des = des;
	}
	
	public String getDes() {
		return des;
	}
	
	public void setInternal(boolean internal) {
		this.internal = internal;
	}
	
	public boolean isInternal() {
		return internal;
	}

	public void setCodiceOld(String codiceOld) {
		this.codiceOld = codiceOld;
	}
	
	public String getCodiceOld() {
		return codiceOld;
	}
	
}
