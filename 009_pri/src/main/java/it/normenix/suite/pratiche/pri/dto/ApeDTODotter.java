/*
 * Carries one ApeDACDotter record as plain fields: two CdtDTOPkLite handles, Long and Double
 * values and a note. None of them is checked or derived, so each getter returns whatever its
 * setter last stored, or null if it was never set.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The web form of ApeDACDotter: its fields, relations as pkid references. */
public class ApeDTODotter extends CdtDTOLogBase {

	private CdtDTOPkLite contri;
	private CdtDTOPkLite conces;
	private Long dttipo;
	private Long dtunmi;
	/**
	 * The four Double fields are independent binary values; nothing here computes one from
	 * another, so a caller keeps any relation among them consistent.
	 */
	private Double dtval;
	private Double areaced;
	private Double tarmon;
	private Double impmon;
	private String dtnote;
	/**
	 * Nullable Long; no sign or uniqueness check.
	 */
	private Long numeroRiga;

	public CdtDTOPkLite getContri() {
		return contri;
	}

	public void setContri(CdtDTOPkLite contri) {
		this.contri = contri;
	}

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public Long getDttipo() {
		return dttipo;
	}

	public void setDttipo(Long dttipo) {
		this.dttipo = dttipo;
	}

	public Long getDtunmi() {
		return dtunmi;
	}

	public void setDtunmi(Long dtunmi) {
		this.dtunmi = dtunmi;
	}

	public Double getDtval() {
		return dtval;
	}

	public void setDtval(Double dtval) {
		this.dtval = dtval;
	}

	public Double getAreaced() {
		return areaced;
	}

	public void setAreaced(Double areaced) {
		this.areaced = areaced;
	}

	public Double getTarmon() {
		return tarmon;
	}

	public void setTarmon(Double tarmon) {
		this.tarmon = tarmon;
	}

	public Double getImpmon() {
		return impmon;
	}

	public void setImpmon(Double impmon) {
		this.impmon = impmon;
	}

	public String getDtnote() {
		return dtnote;
	}

	public void setDtnote(String dtnote) {
		this.dtnote = dtnote;
	}

	public Long getNumeroRiga() {
		return numeroRiga;
	}

	public void setNumeroRiga(Long numeroRiga) {
		this.numeroRiga = numeroRiga;
	}
}
