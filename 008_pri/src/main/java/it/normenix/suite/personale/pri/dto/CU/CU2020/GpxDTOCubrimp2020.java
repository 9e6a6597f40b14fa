/*
 * Header holder: nine Double values and a CdtDTOPkLite key, plus an array of GpxDTOCubrimpdett2020
 * detail rows whose own CdtDTOPkLite field, cubrimp, has the same type as this class's cub.
 * Callers build the detail array themselves and pass it in whole; nothing here totals, sorts or
 * checks the rows against the header values.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubrimp2020 extends CdtDTOLogBase {
	private CdtDTOPkLite cub;
	private Double imp501; //reddcassa_precposadd
	private Double imp500;//reddcassa_precposreg
	private Double imp499; //reddcassa_acconto
	private Double imp498; //reddced_acconto
	private Double imp497;
	private Double imp496; //reddcassa_debito
	private Double imp483; //imposta_sostreg
	private Double imp482; //ritenute_sostadd
	private Double imp481; //ritenute_trattmat
	
	/**
	 * Null until setArrayCubrimpdett is called; the setter keeps the caller's array reference, so
	 * later changes to that array or its elements are seen through getArrayCubrimpdett, and a
	 * caller must check for null before iterating.
	 */
	private GpxDTOCubrimpdett2020 arrayCubrimpdett[] = null;
	
	public void setImp501(Double imp501) {
		this.imp501 = imp501;
	}
	public Double getImp501() {
		return imp501;
	}
	public void setImp500(Double imp500) {
		this.imp500 = imp500;
	}
	public Double getImp500() {
		return imp500;
	}
	public void setImp499(Double imp499) {
		this.imp499 = imp499;
	}
	public Double getImp499() {
		return imp499;
	}
	public void setImp498(Double imp498) {
		this.imp498 = imp498;
	}
	public Double getImp498() {
		return imp498;
	}
	public void setImp497(Double imp497) {
		this.imp497 = imp497;
	}
	public Double getImp497() {
		return imp497;
	}
	public void setImp496(Double imp496) {
		this.imp496 = imp496;
	}
	public Double getImp496() {
		return imp496;
	}
	public void setImp483(Double imp483) {
		this.imp483 = imp483;
	}
	public Double getImp483() {
		return imp483;
	}
	public void setImp482(Double imp482) {
		this.imp482 = imp482;
	}
	public Double getImp482() {
		return imp482;
	}
	public void setImp481(Double imp481) {
		this.imp481 = imp481;
	}
	public Double getImp481() {
		return imp481;
	}
	public void setArrayCubrimpdett(GpxDTOCubrimpdett2020[] arrayCubrimpdett) {
		this.arrayCubrimpdett = arrayCubrimpdett;
	}

	public GpxDTOCubrimpdett2020[] getArrayCubrimpdett() {
		return arrayCubrimpdett;
	}
	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}
	public CdtDTOPkLite getCub() {
		return cub;
	}
	
	
}
