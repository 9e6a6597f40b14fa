/*
 * Holds an Integer, a String, two Double amounts and a CdtDTOPkLite reference. The accessors only
 * store and return values, and every field starts as null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubredest2022 extends CdtDTOLogBase {
	
	/**
	 * Fields run in descending suffix order, with cub last; declaration order has no effect on
	 * behaviour.
	 */
	private Double imp380;
	
	private Double imp379;
	
	/**
	 * Boxed Integer; unboxing it while it is still null throws NullPointerException.
	 */
	private Integer qta378;
	
	private String cod377;
	
	private CdtDTOPkLite cub;
	
	public void setImp380(Double imp380) {
		this.imp380 = imp380;
	}
	
	public Double getImp380() {
		return this.imp380;
	}

	public void setImp379(Double imp379) {
		this.imp379 = imp379;
	}
	
	public Double getImp379() {
		return this.imp379;
	}

	public void setQta378(Integer qta378) {
		this.qta378 = qta378;
	}
	
	public Integer getQta378() {
		return this.qta378;
	}

	public void setCod377(String cod377) {
		this.cod377 = cod377;
	}
	
	public String getCod377() {
		return this.cod377;
	}

	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}
	
	public CdtDTOPkLite getCub() {
		return this.cub;
	}
}
