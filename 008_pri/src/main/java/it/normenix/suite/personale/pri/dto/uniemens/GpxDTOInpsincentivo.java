/*
 * Groups two Double amounts with two codes for one record under inpsdatiretr. The class only
 * stores what it is given. It does not derive one amount from the other or check that the codes
 * are set, so any combination is accepted, including all nulls.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsincentivo extends CdtDTOLogBase {
	
	/**
	 * impArrincentivo and impCorrincentivo are set and read independently; no total of the two is
	 * kept here.
	 */
	private Double impArrincentivo;
	private Double impCorrincentivo;
	private String codEntefinanz;
	private String codTipoincentivo;
	private CdtDTOPkLite inpsdatiretr;
	
	public void setImpArrincentivo(Double impArrincentivo) {
		this.impArrincentivo = impArrincentivo;
	}
	
	public Double getImpArrincentivo() {
		return this.impArrincentivo;
	}
	
	public void setImpCorrincentivo(Double impCorrincentivo) {
		this.impCorrincentivo = impCorrincentivo;
	}
	
	public Double getImpCorrincentivo() {
		return this.impCorrincentivo;
	}
	
	public void setCodEntefinanz(String codEntefinanz) {
		this.codEntefinanz = codEntefinanz;
	}
	
	public String getCodEntefinanz() {
		return this.codEntefinanz;
	}
	
	public void setCodTipoincentivo(String codTipoincentivo) {
		this.codTipoincentivo = codTipoincentivo;
	}
	
	public String getCodTipoincentivo() {
		return this.codTipoincentivo;
	}
	
	public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
		this.inpsdatiretr = inpsdatiretr;
	}
	
	public CdtDTOPkLite getInpsdatiretr() {
		return this.inpsdatiretr;
	}

}
