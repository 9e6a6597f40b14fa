/*
 * Plain mutable holder for one detail entry, with a boxed Double, a String and a CdtDTOPkLite
 * reference; all stay null until their setters run, which store values unchanged for the getters.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubtfrdett2021 extends CdtDTOLogBase{
	
	private Double prc917;
	
	private String cfs916;

	/**
	 * setArrayCubtfrdett on GpxDTOCubtfr2021 does not fill this field; it must be set on each
	 * detail object directly.
	 */
	private CdtDTOPkLite cubtfr;
	
	public GpxDTOCubtfrdett2021(){
		super();
	}
	
	public void setPrc917(Double prc917){
		this.prc917 = prc917;
	}
	
	public Double getPrc917(){
		return prc917;
	}
	
	public void setCfs916(String cfs916){
		this.cfs916 = cfs916;
	}
	
	public String getCfs916(){
		return cfs916;
	}

	public void setCubtfr(CdtDTOPkLite cubtfr){
		this.cubtfr = cubtfr;
	}
	
	public CdtDTOPkLite getCubtfr(){
		return cubtfr;
	}
	
}
