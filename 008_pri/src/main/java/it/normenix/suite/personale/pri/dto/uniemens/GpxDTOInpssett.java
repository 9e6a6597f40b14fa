/*
 * Holds the type code codTpcopertura and an Integer quantity for one record under inpsdatiretr,
 * both stored and returned unchanged.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpssett extends CdtDTOLogBase {
	
	private String codTpcopertura;
	/**
	 * Boxed, so null marks a value never set, and unboxing that null into an int throws
	 * NullPointerException.
	 */
	private Integer qtaSettimana;
	private CdtDTOPkLite inpsdatiretr;
	
	public void setCodTpcopertura(String codTpcopertura) {
		this.codTpcopertura = codTpcopertura;
	}
	
	public String getCodTpcopertura() {
		return this.codTpcopertura;
	}
	
	public void setQtaSettimana(Integer qtaSettimana) {
		this.qtaSettimana = qtaSettimana;
	}
	
	public Integer getQtaSettimana() {
		return this.qtaSettimana;
	}
	
	public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
		this.inpsdatiretr = inpsdatiretr;
	}
	
	public CdtDTOPkLite getInpsdatiretr() {
		return this.inpsdatiretr;
	}

}
