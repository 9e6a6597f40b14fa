/*
 * Describes a range bounded by qtaRangemin and qtaRangemax. It is tied to a group reference and
 * holds an array of GpxDTOCmpelementi, with plain accessors over CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCmpsoglie extends CdtDTOLogBase{
	private CdtDTOPkLite cmpgruppi;
	/**
	 * The bounds are independent boxed Integers. No check keeps min at or below max, so min 10 and
	 * max 5 is stored as given.
	 */
	private Integer qtaRangemin;
	private Integer qtaRangemax;
	
	//relazioni
	private GpxDTOCmpelementi[] arrayCmpelementi = null;

	public CdtDTOPkLite getCmpgruppi() {
		return cmpgruppi;
	}

	public void setCmpgruppi(CdtDTOPkLite cmpgruppi) {
		this.cmpgruppi = cmpgruppi;
	}

	public Integer getQtaRangemin() {
		return qtaRangemin;
	}

	public void setQtaRangemin(Integer qtaRangemin) {
		this.qtaRangemin = qtaRangemin;
	}

	public Integer getQtaRangemax() {
		return qtaRangemax;
	}

	public void setQtaRangemax(Integer qtaRangemax) {
		this.qtaRangemax = qtaRangemax;
	}

	public GpxDTOCmpelementi[] getArrayCmpelementi() {
		return arrayCmpelementi;
	}

	public void setArrayCmpelementi(GpxDTOCmpelementi[] arrayCmpelementi) {
		this.arrayCmpelementi = arrayCmpelementi;
	}
	
	
}
