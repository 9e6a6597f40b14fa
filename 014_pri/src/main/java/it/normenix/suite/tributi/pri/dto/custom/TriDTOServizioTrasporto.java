/*
 * Adds a servizio reference, three dates and an Integer type to CdtDTOCodBase, with plain
 * accessors only.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTOServizioTrasporto extends CdtDTOCodBase {

	private CdtDTOPkLite servizio;
	/**
	 * dataRif, dataIni and dataFin are separate Dates. No rule here ties dataRif to the dataIni to
	 * dataFin range.
	 */
	private Date dataRif;
	private Date dataIni;
	private Date dataFin;
	/**
	 * type is an Integer, so it can be null, and this class never checks its values.
	 */
	private Integer type;

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return type;
	}

	public void setServizio(CdtDTOPkLite servizio) {
		this.servizio = servizio;
	}

	public CdtDTOPkLite getServizio() {
		return servizio;
	}

	public void setDataRif(Date dataRif) {
		this.dataRif = dataRif;
	}

	public Date getDataRif() {
		return dataRif;
	}

	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}

	public Date getDataIni() {
		return dataIni;
	}

	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}

	public Date getDataFin() {
		return dataFin;
	}
}
