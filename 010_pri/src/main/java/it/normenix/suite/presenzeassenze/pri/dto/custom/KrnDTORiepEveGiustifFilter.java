/*
 * Holds filter criteria as plain mutable state, extending KrnDTOExportFilter with two dates, two
 * lists of CdtDTOPkLite, a group of Boolean switches, idEnte, two free strings and a GpxDTOTpmeta.
 * Each field has its own getter and setter pair, and nothing is validated, combined or derived.
 * Every value therefore reaches whoever reads the filter exactly as the caller set it, null
 * included.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;

import java.util.Date;
import java.util.List;

public class KrnDTORiepEveGiustifFilter extends KrnDTOExportFilter {
	/**
	 * Nothing ties dtaDaGiorno to dtaAGiorno here: either may be null, and no order between the
	 * two dates is checked.
	 */
	private Date dtaDaGiorno;
	private Date dtaAGiorno;
	/**
	 * Both lists are stored as the very reference passed to the setter, not a copy, so later
	 * changes the caller makes to a list show through the getter.
	 */
	private List<CdtDTOPkLite> lstGiustif;
	private List<CdtDTOPkLite> lstValGrgiust;
	/**
	 * The switches are Boolean wrappers, so each can be null as well as true or false. A reader
	 * that unboxes one into a primitive boolean without a null check gets a NullPointerException.
	 */
	private Boolean flgSoloConNote;
	private Boolean flgQtazero;
	private Long idEnte;
	/**
	 * elecmbValidita and tpStampaQta are free strings, and this class enforces no set of allowed
	 * values for them.
	 */
	private String elecmbValidita;
	private Boolean flgDettDip;
	private Boolean flgRiepDip;
	private Boolean flgTotDipUM;
	private Boolean flgTotGenerali;
	private Boolean flgRaggrGiust;
	private Boolean flgStmpaNote;
	private String tpStampaQta;
	private GpxDTOTpmeta tpmetaInfoRiep;

	public Date getDtaDaGiorno() {
		return dtaDaGiorno;
	}

	public void setDtaDaGiorno(Date dtaDaGiorno) {
		this.dtaDaGiorno = dtaDaGiorno;
	}

	public Date getDtaAGiorno() {
		return dtaAGiorno;
	}

	public void setDtaAGiorno(Date dtaAGiorno) {
		this.dtaAGiorno = dtaAGiorno;
	}

	public List<CdtDTOPkLite> getLstGiustif() {
		return lstGiustif;
	}

	public void setLstGiustif(List<CdtDTOPkLite> lstGiustif) {
		this.lstGiustif = lstGiustif;
	}

	public List<CdtDTOPkLite> getLstValGrgiust() {
		return lstValGrgiust;
	}

	public void setLstValGrgiust(List<CdtDTOPkLite> lstValGrgiust) {
		this.lstValGrgiust = lstValGrgiust;
	}

	public Boolean getFlgSoloConNote() {
		return flgSoloConNote;
	}

	public void setFlgSoloConNote(Boolean flgSoloConNote) {
		this.flgSoloConNote = flgSoloConNote;
	}

	public Boolean getFlgQtazero() {
		return flgQtazero;
	}

	public void setFlgQtazero(Boolean flgQtazero) {
		this.flgQtazero = flgQtazero;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public String getElecmbValidita() {
		return elecmbValidita;
	}

	public void setElecmbValidita(String elecmbValidita) {
		this.elecmbValidita = elecmbValidita;
	}

	public Boolean getFlgDettDip() {
		return flgDettDip;
	}

	public void setFlgDettDip(Boolean flgDettDip) {
		this.flgDettDip = flgDettDip;
	}

	public Boolean getFlgRiepDip() {
		return flgRiepDip;
	}

	public void setFlgRiepDip(Boolean flgRiepDip) {
		this.flgRiepDip = flgRiepDip;
	}

	public Boolean getFlgTotDipUM() {
		return flgTotDipUM;
	}

	public void setFlgTotDipUM(Boolean flgTotDipUM) {
		this.flgTotDipUM = flgTotDipUM;
	}

	public Boolean getFlgTotGenerali() {
		return flgTotGenerali;
	}

	public void setFlgTotGenerali(Boolean flgTotGenerali) {
		this.flgTotGenerali = flgTotGenerali;
	}

	public Boolean getFlgRaggrGiust() {
		return flgRaggrGiust;
	}

	public void setFlgRaggrGiust(Boolean flgRaggrGiust) {
		this.flgRaggrGiust = flgRaggrGiust;
	}

	public Boolean getFlgStmpaNote() {
		return flgStmpaNote;
	}

	public void setFlgStmpaNote(Boolean flgStmpaNote) {
		this.flgStmpaNote = flgStmpaNote;
	}

	public String getTpStampaQta() {
		return tpStampaQta;
	}

	public void setTpStampaQta(String tpStampaQta) {
		this.tpStampaQta = tpStampaQta;
	}

	public GpxDTOTpmeta getTpmetaInfoRiep() {
		return tpmetaInfoRiep;
	}

	public void setTpmetaInfoRiep(GpxDTOTpmeta tpmetaInfoRiep) {
		this.tpmetaInfoRiep = tpmetaInfoRiep;
	}

}
