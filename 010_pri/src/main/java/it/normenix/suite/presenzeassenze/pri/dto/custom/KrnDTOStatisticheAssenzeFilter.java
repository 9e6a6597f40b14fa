/*
 * Collects filter options on top of KrnDTOExportFilter: a statistic type string, a day range, two
 * lists of CdtDTOPkLite selections, and a set of Boolean, Integer and Date switches. Every field
 * is a wrapper or list type with no initializer, so each starts null and a consumer has to tell
 * unset apart from false or zero. The class only stores values and applies no defaults,
 * cross-field checks or copying.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class KrnDTOStatisticheAssenzeFilter extends KrnDTOExportFilter {

	private String tpStatistica;
	private Date dtaDaGiorno;
	private Date dtaAGiorno;
	/**
	 * The setters keep the caller's list reference and the getters return it unchanged, so edits
	 * made through either side are shared.
	 */
	private List<CdtDTOPkLite> lstGiustif;
	private List<CdtDTOPkLite> lstValGrgiust;
	private Boolean flgNoContaDovuto0;
	/**
	 * flgRapportaFisso and flgRapportaFissoSeDovuto0 each sit next to a Date field with the same
	 * stem. Each pair is stored independently, so setting a flag leaves its Date as it was, which
	 * is null if it was never set.
	 */
	private Boolean flgRapportaFisso;
	private Date qtaRapportaFisso;
	private Boolean flgRapportaFissoSeDovuto0;
	private Date qtaRapportaFissoSeDovuto0;
	private Boolean flgAnchePersoneNoGiustif;
	private Boolean flgNoPersoneNoTurno;
	/**
	 * Integers with no range check; zero, negative values or null pass through as given.
	 */
	private Integer qtaLivUO;
	private Integer qtaNrMinimo;
	/**
	 * Three independent flags; any combination can be set, including all null.
	 */
	private Boolean flgNoSabati;
	private Boolean flgNoDomeniche;
	private Boolean flgNoFeste;
	/**
	 * Because the field is named isArea, the accessors are getIsArea/setIsArea, and JavaBeans
	 * introspection sees a property called isArea, not area.
	 */
	private Boolean isArea;

	public String getTpStatistica() {
		return tpStatistica;
	}

	public void setTpStatistica(String tpStatistica) {
		this.tpStatistica = tpStatistica;
	}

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

	public Boolean getFlgNoContaDovuto0() {
		return flgNoContaDovuto0;
	}

	public void setFlgNoContaDovuto0(Boolean flgNoContaDovuto0) {
		this.flgNoContaDovuto0 = flgNoContaDovuto0;
	}

	public Boolean getFlgRapportaFisso() {
		return flgRapportaFisso;
	}

	public void setFlgRapportaFisso(Boolean flgRapportaFisso) {
		this.flgRapportaFisso = flgRapportaFisso;
	}

	public Date getQtaRapportaFisso() {
		return qtaRapportaFisso;
	}

	public void setQtaRapportaFisso(Date qtaRapportaFisso) {
		this.qtaRapportaFisso = qtaRapportaFisso;
	}

	public Boolean getFlgRapportaFissoSeDovuto0() {
		return flgRapportaFissoSeDovuto0;
	}

	public void setFlgRapportaFissoSeDovuto0(Boolean flgRapportaFissoSeDovuto0) {
		this.flgRapportaFissoSeDovuto0 = flgRapportaFissoSeDovuto0;
	}

	public Date getQtaRapportaFissoSeDovuto0() {
		return qtaRapportaFissoSeDovuto0;
	}

	public void setQtaRapportaFissoSeDovuto0(Date qtaRapportaFissoSeDovuto0) {
		this.qtaRapportaFissoSeDovuto0 = qtaRapportaFissoSeDovuto0;
	}

	public Boolean getFlgAnchePersoneNoGiustif() {
		return flgAnchePersoneNoGiustif;
	}

	public void setFlgAnchePersoneNoGiustif(Boolean flgAnchePersoneNoGiustif) {
		this.flgAnchePersoneNoGiustif = flgAnchePersoneNoGiustif;
	}

	public Boolean getFlgNoPersoneNoTurno() {
		return flgNoPersoneNoTurno;
	}

	public void setFlgNoPersoneNoTurno(Boolean flgNoPersoneNoTurno) {
		this.flgNoPersoneNoTurno = flgNoPersoneNoTurno;
	}

	public Integer getQtaLivUO() {
		return qtaLivUO;
	}

	public void setQtaLivUO(Integer qtaLivUO) {
		this.qtaLivUO = qtaLivUO;
	}

	public Integer getQtaNrMinimo() {
		return qtaNrMinimo;
	}

	public void setQtaNrMinimo(Integer qtaNrMinimo) {
		this.qtaNrMinimo = qtaNrMinimo;
	}

	public Boolean getFlgNoSabati() {
		return flgNoSabati;
	}

	public void setFlgNoSabati(Boolean flgNoSabati) {
		this.flgNoSabati = flgNoSabati;
	}

	public Boolean getFlgNoDomeniche() {
		return flgNoDomeniche;
	}

	public void setFlgNoDomeniche(Boolean flgNoDomeniche) {
		this.flgNoDomeniche = flgNoDomeniche;
	}

	public Boolean getFlgNoFeste() {
		return flgNoFeste;
	}

	public void setFlgNoFeste(Boolean flgNoFeste) {
		this.flgNoFeste = flgNoFeste;
	}

	public Boolean getIsArea() {
		return isArea;
	}

	public void setIsArea(Boolean isArea) {
		this.isArea = isArea;
	}

}
