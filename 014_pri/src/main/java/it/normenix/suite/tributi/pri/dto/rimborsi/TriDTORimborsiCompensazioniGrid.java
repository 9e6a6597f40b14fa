/*
 * Describes one row of lstPagamentiCompensazione in TriDTORimborsi, adding appPrefix, desTributo,
 * data, importo, note and anagrafe to the members inherited from CdtDTOLogBase. Each accessor pair
 * stores or returns the reference unchanged, so the Date in data is shared with the caller.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTORimborsiCompensazioniGrid extends CdtDTOLogBase {

	private String appPrefix;
	private String desTributo;
	private Date data;
	/**
	 * importo is a Double and may be null; unboxing it into a double without a check throws a
	 * NullPointerException.
	 */
	private Double importo;
	private String note;
	private CdtDTOPkLite anagrafe;
	
	public TriDTORimborsiCompensazioniGrid() {
	}

	public void setData(Date data) {
		this.data = data;
	}
	public Date getData() {
		return data;
	}

	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return importo;
	}

	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}

	public void setDesTributo(String desTributo) {
		this.desTributo = desTributo;
	}
	public String getDesTributo() {
		return desTributo;
	}

	public void setAnagrafe(CdtDTOPkLite anagrafe) {
		this.anagrafe = anagrafe;
	}
	public CdtDTOPkLite getAnagrafe() {
		return anagrafe;
	}
	
	
}
