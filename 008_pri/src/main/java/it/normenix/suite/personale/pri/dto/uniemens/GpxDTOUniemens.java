/*
 * Top-level record holding the Integer values qtaAnno and qtaMese, a status code and the enteaz
 * reference. The accessors store and return values unchanged.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOUniemens extends CdtDTOLogBase {
	
	private CdtDTOPkLite enteaz;
	private Integer qtaAnno;
	/**
	 * No range check is made, so any Integer or null is stored; a value of 0 or 13 is not rejected
	 * here.
	 */
	private Integer qtaMese;
	private String codStato;
	
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	
	public Integer getQtaAnno() {
		return this.qtaAnno;
	}
	
	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}
	
	public Integer getQtaMese() {
		return this.qtaMese;
	}
	
	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}
	
	public String getCodStato() {
		return this.codStato;
	}
	
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	
	public CdtDTOPkLite getEnteaz() {
		return this.enteaz;
	}

}
