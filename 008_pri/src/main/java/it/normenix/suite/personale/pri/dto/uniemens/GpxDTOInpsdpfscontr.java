/*
 * Carries two Double amounts and an Integer code for the record referenced by inpsdatipart. The
 * accessors store and return values with no checks, so every field reads null until it is set.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsdpfscontr extends CdtDTOLogBase {
	
	private Double impRetr177;
	private Double imp13;
	private Integer codAnnocontr;
	/**
	 * This class links to inpsdatipart, unlike the classes here that point at inpsdatiretr.
	 */
	private CdtDTOPkLite inpsdatipart;
	
	public void setImpRetr177(Double impRetr177) {
		this.impRetr177 = impRetr177;
	}
	
	public Double getImpRetr177() {
		return this.impRetr177;
	}
	
	public void setImp13(Double imp13) {
		this.imp13 = imp13;
	}
	
	public Double getImp13() {
		return this.imp13;
	}
	
	public void setCodAnnocontr(Integer codAnnocontr) {
		this.codAnnocontr = codAnnocontr;
	}
	
	public Integer getCodAnnocontr() {
		return this.codAnnocontr;
	}
	
	public void setInpsdatipart(CdtDTOPkLite inpsdatipart) {
		this.inpsdatipart = inpsdatipart;
	}
	
	public CdtDTOPkLite getInpsdatipart() {
		return this.inpsdatipart;
	}

}
