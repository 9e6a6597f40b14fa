/*
 * Holds a definition as mutable properties on CdtDTOLogBase: a flag, a code, two references typed
 * CdtDTOPkLite, and an array of KrnDTOTpgrgiudet detail rows.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTOTpgrgiudef extends CdtDTOLogBase {
	private Boolean flgTpmeta;
	private String codTpgrp;
	private CdtDTOPkLite tpgrgiust;
	private CdtDTOPkLite tpmeta;
	/**
	 * The array is stored and returned as the same instance with no copy, so writing an element
	 * through the returned array changes this object. An array's length is fixed, so adding a row
	 * means building a new array and calling the setter. An unset array reads as null.
	 */
	private KrnDTOTpgrgiudet[] arrayTpgrgiudet;

	public void setFlgTpmeta(Boolean flgTpmeta) {
		this.flgTpmeta = flgTpmeta;
	}

	public Boolean getFlgTpmeta() {
		return this.flgTpmeta;
	}

	public void setCodTpgrp(String codTpgrp) {
		this.codTpgrp = codTpgrp;
	}

	public String getCodTpgrp() {
		return this.codTpgrp;
	}

	public void setTpgrgiust(CdtDTOPkLite tpgrgiust) {
		this.tpgrgiust = tpgrgiust;
	}

	public CdtDTOPkLite getTpgrgiust() {
		return this.tpgrgiust;
	}

	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}

	public CdtDTOPkLite getTpmeta() {
		return this.tpmeta;
	}

	public void setArrayTpgrgiudet(KrnDTOTpgrgiudet[] arrayTpgrgiudet) {
		this.arrayTpgrgiudet = arrayTpgrgiudet;
	}

	public KrnDTOTpgrgiudet[] getArrayTpgrgiudet() {
		return this.arrayTpgrgiudet;
	}

}
