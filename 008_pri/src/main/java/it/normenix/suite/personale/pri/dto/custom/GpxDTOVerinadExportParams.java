/*
 * Extends CdtDTOBase, not CdtDTOLogBase like its neighbours, with two CdtDTOPkLite references, a
 * year, a month, a Double amount and a string. Each has a plain setter and getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVerinadExportParams extends CdtDTOBase{
	
	private CdtDTOPkLite enteaz;
	private Integer anno;
	private Integer mese;
	/**
	 * A boxed Double that stays null until set. Unboxing it in arithmetic before it is set throws
	 * NullPointerException.
	 */
	private Double importoBase;
	private CdtDTOPkLite repDoc;
	/**
	 * Kept as a String, so any numeric ordering of its values needs parsing. Compared as strings,
	 * "10" sorts before "9".
	 */
	private String ultProg;
	
	public void setAnno(Integer anno){
		this.anno = anno;
	}
	
	public Integer getAnno(){
		return this.anno;
	}
	
	public void setMese(Integer mese){
		this.mese = mese;
	}
	
	public Integer getMese(){
		return this.mese;
	}
	
	public void setImportoBase(Double importoBase){
		this.importoBase = importoBase;
	}
	
	public Double getImportoBase(){
		return this.importoBase;
	}

	public void setEnteaz(CdtDTOPkLite enteaz){
		this.enteaz = enteaz;
	}
	
	public CdtDTOPkLite getEnteaz(){
		return this.enteaz;
	}
	
	public void setRepDoc(CdtDTOPkLite repDoc){
		this.repDoc = repDoc;
	}
	
	public CdtDTOPkLite getRepDoc(){
		return this.repDoc;
	}
	
	public void setUltProg(String ultProg){
		this.ultProg = ultProg;
	}
	
	public String getUltProg(){
		return this.ultProg;
	}
}
