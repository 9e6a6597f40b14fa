/*
 * Holds one kind of occasional payment as a plain bean. It has a code, three descriptions and a
 * reference to a kind of value, each set and read by an accessor pair with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** Kinds of occasional payments: a code, its descriptions in three languages and the kind of value they refer to. */
public class GpxDTOTpPagOccasio extends CdtDTOLogBase
{
	private String codTpPagOccasio;
	private String desTpPagOccasio;
	/**
	 * The second and third descriptions are separate fields, and none falls back to
	 * desTpPagOccasio when it is null, so the reader chooses which one to show.
	 */
	private String desTpPagOccasio2;
	private String desTpPagOccasio3;
	/**
	 * The kind of value is held only as a CdtDTOPkLite reference.
	 */
	private CdtDTOPkLite tpmeta;

	public String getCodTpPagOccasio() {
		return codTpPagOccasio;
	}

	public void setCodTpPagOccasio(String codTpPagOccasio) {
		this.codTpPagOccasio = codTpPagOccasio;
	}

	public String getDesTpPagOccasio() {
		return desTpPagOccasio;
	}

	public void setDesTpPagOccasio(String desTpPagOccasio) {
		this.desTpPagOccasio = desTpPagOccasio;
	}

	public String getDesTpPagOccasio2() {
		return desTpPagOccasio2;
	}

	public void setDesTpPagOccasio2(String desTpPagOccasio2) {
		this.desTpPagOccasio2 = desTpPagOccasio2;
	}

	public String getDesTpPagOccasio3() {
		return desTpPagOccasio3;
	}

	public void setDesTpPagOccasio3(String desTpPagOccasio3) {
		this.desTpPagOccasio3 = desTpPagOccasio3;
	}

	public CdtDTOPkLite getTpmeta() {
		return tpmeta;
	}

	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}
}
