/*
 * Holds an amount with a cause code and a type code under inpsdatiretr. Setters store and getters
 * return values unchanged.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsversrec extends CdtDTOLogBase {
	
	/**
	 * Same trio of fields as GpxDTOInpstfrmiscomp (amount, codCausale, type code), but this class
	 * hangs from inpsdatiretr rather than inpsden.
	 */
	private Double impImporto;
	private String codCausale;
	private String codTpvr;
	private CdtDTOPkLite inpsdatiretr;
	
	public void setImpImporto(Double impImporto) {
		this.impImporto = impImporto;
	}
	
	public Double getImpImporto() {
		return this.impImporto;
	}
	
	public void setCodCausale(String codCausale) {
		this.codCausale = codCausale;
	}
	
	public String getCodCausale() {
		return this.codCausale;
	}
	
	public void setCodTpvr(String codTpvr) {
		this.codTpvr = codTpvr;
	}
	
	public String getCodTpvr() {
		return this.codTpvr;
	}
	
	public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
		this.inpsdatiretr = inpsdatiretr;
	}
	
	public CdtDTOPkLite getInpsdatiretr() {
		return this.inpsdatiretr;
	}

}
