/*
 * Describes one entry, made of a type code, the Boolean flgLavorato and an Integer qtaPrggiorno,
 * linked to its parent through inpsdatiretr. Values are stored and returned as given.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsgiorno extends CdtDTOLogBase {
	
	private String codTipocoperturag;
	/**
	 * Boxed Boolean, so it has three states: true, false, and null when never set. Using a null in
	 * an if condition unboxes it and throws NullPointerException.
	 */
	private Boolean flgLavorato;
	private Integer qtaPrggiorno;
	private CdtDTOPkLite inpsdatiretr;
	
	public void setCodTipocoperturag(String codTipocoperturag) {
		this.codTipocoperturag = codTipocoperturag;
	}
	
	public String getCodTipocoperturag() {
		return this.codTipocoperturag;
	}
	
	public void setFlgLavorato(Boolean flgLavorato) {
		this.flgLavorato = flgLavorato;
	}
	
	public Boolean getFlgLavorato() {
		return this.flgLavorato;
	}
	
	public void setQtaPrggiorno(Integer qtaPrggiorno) {
		this.qtaPrggiorno = qtaPrggiorno;
	}
	
	public Integer getQtaPrggiorno() {
		return this.qtaPrggiorno;
	}
	
	public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
		this.inpsdatiretr = inpsdatiretr;
	}
	
	public CdtDTOPkLite getInpsdatiretr() {
		return this.inpsdatiretr;
	}

}
