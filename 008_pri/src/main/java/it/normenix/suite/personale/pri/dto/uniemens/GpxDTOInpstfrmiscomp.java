/*
 * Holds an amount and two codes tied to the inpsden parent. Each accessor pair stores and returns
 * its value with no checks.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpstfrmiscomp extends CdtDTOLogBase {
	
	private CdtDTOPkLite inpsden;
	/**
	 * The sign is not checked, so a negative amount is stored as given.
	 */
	private Double impImporto;
	private String codCausale;
	private String codTpmc;
	
	public void setInpsden(CdtDTOPkLite inpsden) {
		this.inpsden = inpsden;
	}
	
	public CdtDTOPkLite getInpsden() {
		return this.inpsden;
	}
	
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
	
	public void setCodTpmc(String codTpmc) {
		this.codTpmc = codTpmc;
	}
	
	public String getCodTpmc() {
		return this.codTpmc;
	}

}
