/*
 * Holds one record with a quantity, an amount and an event code, linked to its parent through the
 * inpsdatiretr reference. It is a plain bean extending CdtDTOLogBase: each setter stores its value
 * unchanged, each getter returns it, and no field is checked.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsdiffac extends CdtDTOLogBase {
	
	private Integer qtaSettacc;
	private Double impDiffacc;
	private String codEvento;
	/**
	 * The link to the owning record stays null until setInpsdatiretr is called, and nothing here
	 * requires it to be set.
	 */
	private CdtDTOPkLite inpsdatiretr;
	
	public void setQtaSettacc(Integer qtaSettacc) {
		this.qtaSettacc = qtaSettacc;
	}
	
	public Integer getQtaSettacc() {
		return this.qtaSettacc;
	}
	
	public void setImpDiffacc(Double impDiffacc) {
		this.impDiffacc = impDiffacc;
	}
	
	public Double getImpDiffacc() {
		return this.impDiffacc;
	}
	
	public void setCodEvento(String codEvento) {
		this.codEvento = codEvento;
	}
	
	public String getCodEvento() {
		return this.codEvento;
	}
	
	public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
		this.inpsdatiretr = inpsdatiretr;
	}
	
	public CdtDTOPkLite getInpsdatiretr() {
		return this.inpsdatiretr;
	}

}
