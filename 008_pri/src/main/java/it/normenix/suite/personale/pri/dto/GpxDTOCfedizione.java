/*
 * Holds one course edition as mutable fields: a reference to its course, start and end dates,
 * references to lookup records, and an array of teacher links. The accessors store and return the
 * given objects directly. The Date instances and the array are therefore shared with the caller
 * rather than copied.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** An edition of a training course: its course, dates, kind of participation, place and currencies of its costs, and (as read) its teachers and tutors. */
public class GpxDTOCfedizione extends CdtDTOLogBase {

	private CdtDTOPkLite cfcorso;
	/**
	 * Start and end are independent Dates; no check keeps dtaFine on or after dtaInizio.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private CdtDTOPkLite cftppart;
	private CdtDTOPkLite cfluogoform;
	private CdtDTOPkLite teraccessi;
	private CdtDTOPkLite valutacediz;
	private CdtDTOPkLite valutactras;
	/**
	 * An array rather than a List, unlike the child rows of GpxDTOCfcorso. The getter returns this
	 * same array, so element writes made by a caller reach this object.
	 */
	private GpxDTOCfdoceediz[] arrayCfdoceediz;

	public CdtDTOPkLite getCfcorso() {
		return cfcorso;
	}

	public void setCfcorso(CdtDTOPkLite cfcorso) {
		this.cfcorso = cfcorso;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public CdtDTOPkLite getCftppart() {
		return cftppart;
	}

	public void setCftppart(CdtDTOPkLite cftppart) {
		this.cftppart = cftppart;
	}

	public CdtDTOPkLite getCfluogoform() {
		return cfluogoform;
	}

	public void setCfluogoform(CdtDTOPkLite cfluogoform) {
		this.cfluogoform = cfluogoform;
	}

	public CdtDTOPkLite getTeraccessi() {
		return teraccessi;
	}

	public void setTeraccessi(CdtDTOPkLite teraccessi) {
		this.teraccessi = teraccessi;
	}

	public GpxDTOCfdoceediz[] getArrayCfdoceediz() {
		return arrayCfdoceediz;
	}

	public void setArrayCfdoceediz(GpxDTOCfdoceediz[] arrayCfdoceediz) {
		this.arrayCfdoceediz = arrayCfdoceediz;
	}

	public CdtDTOPkLite getValutacediz() {
		return valutacediz;
	}

	public void setValutacediz(CdtDTOPkLite valutacediz) {
		this.valutacediz = valutacediz;
	}

	public CdtDTOPkLite getValutactras() {
		return valutactras;
	}

	public void setValutactras(CdtDTOPkLite valutactras) {
		this.valutactras = valutactras;
	}
}
