/*
 * Extends CdtDTOLogBase with a CdtDTOPkLite reference, a year and two month values, each with a
 * plain setter and getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOUniemensContribCd extends CdtDTOLogBase{

	private CdtDTOPkLite enteaz;
	private Integer anno;
	/**
	 * Both month values are stored unchecked. Any ordering between meseDa and meseA, and any 1–12
	 * bound, is left to callers, and either value can be null.
	 */
	private Integer meseDa;
	private Integer meseA;
	
	public void setEnteaz(CdtDTOPkLite enteaz){
		this.enteaz = enteaz;
	}
	
	public CdtDTOPkLite getEnteaz(){
		return this.enteaz;
	}
	
	public void setAnno(Integer anno){
		this.anno = anno;
	}
	
	public Integer getAnno(){
		return this.anno;
	}

	public void setMeseDa(Integer meseDa){
		this.meseDa = meseDa;
	}
	
	public Integer getMeseDa(){
		return this.meseDa;
	}
	
	public void setMeseA(Integer meseA){
		this.meseA = meseA;
	}
	
	public Integer getMeseA(){
		return this.meseA;
	}
}
