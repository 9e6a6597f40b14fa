/*
 * Holds one record of values with plain accessors: a CdtDTOPkLite reference, two Dates dinival and
 * dfinval, five Strings and a Long pkidOldForCopia. No method computes anything, so the fields
 * carry exactly what a caller set, and any of them may be null.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

@SuppressWarnings("unused")
public class PraDTOImporti extends CdtDTOLogBase {
	private CdtDTOPkLite fgcalcolo;
	private String appPrefix;
	/**
	 * Nothing here checks that dinival comes before dfinval; a caller that needs that ordering
	 * must enforce it. Both setters keep the Date objects passed in.
	 */
	private Date dinival;
	private Date dfinval;
	private String tardesc;
	private String note;
	private String applicazione;
	private String codiceTrasco;
	/**
	 * Long rather than long, so the value reads as null when none was set.
	 */
	private Long pkidOldForCopia;

	public CdtDTOPkLite getFgcalcolo() {
		return fgcalcolo;
	}

	public void setFgcalcolo(CdtDTOPkLite fgcalcolo) {
		this.fgcalcolo = fgcalcolo;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Date getDinival() {
		return dinival;
	}

	public void setDinival(Date dinival) {
		this.dinival = dinival;
	}

	public Date getDfinval() {
		return dfinval;
	}

	public void setDfinval(Date dfinval) {
		this.dfinval = dfinval;
	}

	public String getTardesc() {
		return tardesc;
	}

	public void setTardesc(String tardesc) {
		this.tardesc = tardesc;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getApplicazione() {
		return applicazione;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public Long getPkidOldForCopia() {
		return pkidOldForCopia;
	}

	public void setPkidOldForCopia(Long pkidOldForCopia) {
		this.pkidOldForCopia = pkidOldForCopia;
	}
}
