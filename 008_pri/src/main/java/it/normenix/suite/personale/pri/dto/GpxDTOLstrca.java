/*
 * Carries one row of the arrears recalculation list and, on the same object, the page's filters
 * and choices, with paging inherited from GpxDTOPaginazione. Row fields and request fields sit
 * side by side, so one instance can travel as a list row or as a request from the page.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;
import java.util.List;

/**
 * A relationship listed for a recalculation of arrears (its rca), with the state of its calculation; the entity, the
 * rows chosen and the kind of deletion are the filters and choices of the list's page.
 */
public class GpxDTOLstrca extends GpxDTOPaginazione {

	private CdtDTOPkLite rca;

	/**
	 * Holds the whole relationship record, not a light key as rca and enteaz do, so a row carries
	 * its fields directly.
	 */
	private GpxDTORaplav raplav;

	private String codStatoelab;

	/**
	 * Start and end of the calculation run; either may be null.
	 */
	private Date dtaInizioelab;

	private Date dtaFineelab;

	private CdtDTOPkLite enteaz;

	private String nominativo;

	/**
	 * Keys of the rows chosen on the page. The list is stored and returned as the same object, so
	 * changes the caller makes to it show here too.
	 */
	private List<Long> pkidLstrcaList;

	/**
	 * A boxed Integer that stays null until set; this class assigns no meaning to its values.
	 */
	private Integer codDelete;

	/**
	 * Boxed, so null, true and false are three distinct states that callers must handle.
	 */
	private Boolean forceDelete;

	public CdtDTOPkLite getRca() {
		return rca;
	}

	public void setRca(CdtDTOPkLite rca) {
		this.rca = rca;
	}

	public GpxDTORaplav getRaplav() {
		return raplav;
	}

	public void setRaplav(GpxDTORaplav raplav) {
		this.raplav = raplav;
	}

	public String getCodStatoelab() {
		return codStatoelab;
	}

	public void setCodStatoelab(String codStatoelab) {
		this.codStatoelab = codStatoelab;
	}

	public Date getDtaInizioelab() {
		return dtaInizioelab;
	}

	public void setDtaInizioelab(Date dtaInizioelab) {
		this.dtaInizioelab = dtaInizioelab;
	}

	public Date getDtaFineelab() {
		return dtaFineelab;
	}

	public void setDtaFineelab(Date dtaFineelab) {
		this.dtaFineelab = dtaFineelab;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public List<Long> getPkidLstrcaList() {
		return pkidLstrcaList;
	}

	public void setPkidLstrcaList(List<Long> pkidLstrcaList) {
		this.pkidLstrcaList = pkidLstrcaList;
	}

	public Integer getCodDelete() {
		return codDelete;
	}

	public void setCodDelete(Integer codDelete) {
		this.codDelete = codDelete;
	}

	public Boolean getForceDelete() {
		return forceDelete;
	}

	public void setForceDelete(Boolean forceDelete) {
		this.forceDelete = forceDelete;
	}
}
