/*
 * Holds one yearly record as a mutable bean: a CdtDTOPkLite reference, an Integer year and two
 * status codes, each passed through its setter and getter unchanged and null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCu770 extends CdtDTOLogBase {	
	private CdtDTOPkLite enteaz;
	/**
	 * Integer, so a missing year is null and unboxing it throws NullPointerException.
	 */
	private Integer qtaAnno;
	private String codStato;
	/**
	 * A separate field from codStato; changing one never updates the other.
	 */
	private String codStato770;
	
	public void  setEnteaz(CdtDTOPkLite enteaz){
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getEnteaz(){
		return this.enteaz;
	}
	public void  setQtaAnno(Integer qtaAnno){
		this.qtaAnno = qtaAnno;
	}
	public Integer getQtaAnno(){
		return this.qtaAnno;
	}
	public void  setCodStato(String codStato){
		this.codStato = codStato;
	}
	public String getCodStato(){
		return this.codStato;
	}
	public void  setCodStato770(String codStato770){
		this.codStato770 = codStato770;
	}
	public String getCodStato770(){
		return this.codStato770;
	}
}
