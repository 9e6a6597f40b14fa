/*
 * Holds a CdtDTOPkLite reference, a code, three description strings, a Boolean flag and an Integer
 * ordering value in a mutable bean extending CdtDTOLogBase; accessors read and write the fields
 * directly and all start null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOLivello extends CdtDTOLogBase {
	
	private CdtDTOPkLite contrev;
	
	private String codLivello;
	 
	private String desLivello;
	
	/**
	 * Boolean wrapper with three states (true, false, null), so test it with Boolean.TRUE.equals
	 * rather than unboxing it.
	 */
	private Boolean flgFoglia;
	
	/**
	 * Boxed Integer, so sorting or comparing on it needs a null check, since unboxing null throws
	 * NullPointerException.
	 */
	private Integer ordinamento;
	
    private String desLivello2;
	
	private String desLivello3;

    
	public CdtDTOPkLite getContrev() {
		return contrev;
	}

	public void setContrev(CdtDTOPkLite contrev) {
		this.contrev = contrev;
	}

	public String getCodLivello() {
		return codLivello;
	}

	public void setCodLivello(String codLivello) {
		this.codLivello = codLivello;
	}

	public String getDesLivello() {
		return desLivello;
	}

	public void setDesLivello(String desLivello) {
		this.desLivello = desLivello;
	}

	public Boolean getFlgFoglia() {
		return flgFoglia;
	}

	public void setFlgFoglia(Boolean flgFoglia) {
		this.flgFoglia = flgFoglia;
	}

	public Integer getOrdinamento() {
		return ordinamento;
	}

	public void setOrdinamento(Integer ordinamento) {
		this.ordinamento = ordinamento;
	}

	public String getDesLivello2() {
		return desLivello2;
	}

	public void setDesLivello2(String desLivello2) {
		this.desLivello2 = desLivello2;
	}

	public String getDesLivello3() {
		return desLivello3;
	}

	public void setDesLivello3(String desLivello3) {
		this.desLivello3 = desLivello3;
	}



	
	
}
