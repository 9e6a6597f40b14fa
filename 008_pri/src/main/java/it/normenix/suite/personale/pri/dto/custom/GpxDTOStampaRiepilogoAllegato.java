/*
 * Carries the options for a summary print as a mutable bean: an ente id, a group-item value, six
 * Boolean switches, a grouping date and three arrays of CdtDTOPkLite selections, each behind a
 * plain getter and setter pair. Nothing is computed or checked, so callers fill it field by field
 * in any order and read the same values back.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOStampaRiepilogoAllegato extends CdtDTOLogBase {
	private Long entePkid;
	private Long valueGrpVoce;
	/**
	 * The switches use Boolean rather than boolean, so each starts null and can stay null; a
	 * caller that unboxes one without a check gets a NullPointerException.
	 */
	private Boolean flgDettaglio;
	private Boolean flgVisImponibile;
	private Boolean flgVisCognomeNome;
	private Boolean flgStampaXContr;
	private Boolean flgAddMesiCons;
	private Date dtaRaggr;




	/**
	 * Setters store the caller's array itself, not a copy, so later edits to that array show
	 * through the getter; null and empty arrays are accepted as given.
	 */
	private CdtDTOPkLite[] lstVoce;
	private CdtDTOPkLite[] lstOneri;
	private CdtDTOPkLite[] lstValgrvox;



	public void setFlgDettaglio(Boolean flgDettaglio) {
		this.flgDettaglio = flgDettaglio;
	}

	public Boolean getFlgDettaglio() {
		return flgDettaglio;
	}

	public void setFlgVisImponibile(Boolean flgVisImponibile) {
		this.flgVisImponibile = flgVisImponibile;
	}

	public Boolean getFlgVisImponibile() {
		return flgVisImponibile;
	}

	public void setFlgVisCognomeNome(Boolean flgVisCognomeNome) {
		this.flgVisCognomeNome = flgVisCognomeNome;
	}

	public Boolean getFlgVisCognomeNome() {
		return flgVisCognomeNome;
	}

	public void setDtaRaggr(Date dtaRaggr) {
		this.dtaRaggr = dtaRaggr;
	}

	public Date getDtaRaggr() {
		return dtaRaggr;
	}

	public void setFlgStampaXContr(Boolean flgStampaXContr) {
		this.flgStampaXContr = flgStampaXContr;
	}

	public Boolean getFlgStampaXContr() {
		return flgStampaXContr;
	}

	public void setFlgAddMesiCons(Boolean flgAddMesiCons) {
		this.flgAddMesiCons = flgAddMesiCons;
	}

	public Boolean getFlgAddMesiCons() {
		return flgAddMesiCons;
	}

	public void setLstVoce(CdtDTOPkLite[] lstVoce) {
		this.lstVoce = lstVoce;
	}

	public CdtDTOPkLite[] getLstVoce() {
		return lstVoce;
	}

	public void setEntePkid(Long entePkid) {
		this.entePkid = entePkid;
	}

	public Long getEntePkid() {
		return entePkid;
	}

	public void setLstOneri(CdtDTOPkLite[] lstOneri) {
		this.lstOneri = lstOneri;
	}

	public CdtDTOPkLite[] getLstOneri() {
		return lstOneri;
	}

	public void setLstValgrvox(CdtDTOPkLite[] lstValgrvox) {
		this.lstValgrvox = lstValgrvox;
	}

	public CdtDTOPkLite[] getLstValgrvox() {
		return lstValgrvox;
	}

	public void setValueGrpVoce(Long valueGrpVoce) {
		this.valueGrpVoce = valueGrpVoce;
	}

	public Long getValueGrpVoce() {
		return valueGrpVoce;
	}
	
}
