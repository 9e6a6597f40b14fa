/*
 * Holds one gap record: year, register, a count of missing numbers and the two documents that
 * bound the gap, all with plain accessors.
 */
package it.normenix.suite.pagamenti.pri.dto.sezionali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A gap in the numbers of a sectional register: how many numbers are missing between two documents. */
public class PagDTOSezionaliBuchi {

	private Integer anno;
	private String registro;
	/**
	 * An Integer set from outside; nothing here derives it from dalDoc and alDoc or checks it
	 * against them, and it may be null.
	 */
	private Integer buchi;
	private CdtDTOPkLite dalDoc;
	private CdtDTOPkLite alDoc;

	public Integer getAnno() {
		return anno;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public String getRegistro() {
		return registro;
	}

	public void setRegistro(String registro) {
		this.registro = registro;
	}

	public Integer getBuchi() {
		return buchi;
	}

	public void setBuchi(Integer buchi) {
		this.buchi = buchi;
	}

	public CdtDTOPkLite getDalDoc() {
		return dalDoc;
	}

	public void setDalDoc(CdtDTOPkLite dalDoc) {
		this.dalDoc = dalDoc;
	}

	public CdtDTOPkLite getAlDoc() {
		return alDoc;
	}

	public void setAlDoc(CdtDTOPkLite alDoc) {
		this.alDoc = alDoc;
	}
}
