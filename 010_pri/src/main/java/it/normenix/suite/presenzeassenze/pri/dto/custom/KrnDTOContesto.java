/*
 * Holds a context selection: a year and month as qtaAnno and qtaMese, four Boolean switches, a
 * cmbTipo string and five CdtDTOPkLite references (enteaz, contratto, quadratura, grppersVis,
 * grppersAutor). No logic ties the fields together; each getter returns what its setter stored,
 * and every field starts null.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTOContesto extends CdtDTOBase {

	/**
	 * Integer with no range check; KrnDTOAttivaCAData carries the same pair as anno and mese.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	/**
	 * Each of the four Boolean flags can be null as well as true or false; unboxing a null one in
	 * a condition throws NullPointerException.
	 */
	private Boolean allButtonEvAss;
	private Boolean allButtonTetti;
	private Boolean flgRichieste;
	private String cmbTipo;
	private Boolean flgAutoCaric;
	/**
	 * Entity, contract and squaring are CdtDTOPkLite references here, whereas KrnDTOAttivaCAData
	 * holds the entity as a bare Long.
	 */
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite quadratura;
	/**
	 * Two separate group references, grppersVis and grppersAutor; setting one leaves the other
	 * unchanged.
	 */
	private CdtDTOPkLite grppersVis;
	private CdtDTOPkLite grppersAutor;

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public Boolean getAllButtonEvAss() {
		return allButtonEvAss;
	}

	public void setAllButtonEvAss(Boolean allButtonEvAss) {
		this.allButtonEvAss = allButtonEvAss;
	}

	public Boolean getAllButtonTetti() {
		return allButtonTetti;
	}

	public void setAllButtonTetti(Boolean allButtonTetti) {
		this.allButtonTetti = allButtonTetti;
	}

	public Boolean getFlgRichieste() {
		return flgRichieste;
	}

	public void setFlgRichieste(Boolean flgRichieste) {
		this.flgRichieste = flgRichieste;
	}

	public String getCmbTipo() {
		return cmbTipo;
	}

	public void setCmbTipo(String cmbTipo) {
		this.cmbTipo = cmbTipo;
	}

	public Boolean getFlgAutoCaric() {
		return flgAutoCaric;
	}

	public void setFlgAutoCaric(Boolean flgAutoCaric) {
		this.flgAutoCaric = flgAutoCaric;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getContratto() {
		return contratto;
	}

	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	}

	public CdtDTOPkLite getQuadratura() {
		return quadratura;
	}

	public void setQuadratura(CdtDTOPkLite quadratura) {
		this.quadratura = quadratura;
	}

	public CdtDTOPkLite getGrppersVis() {
		return grppersVis;
	}

	public void setGrppersVis(CdtDTOPkLite grppersVis) {
		this.grppersVis = grppersVis;
	}

	public CdtDTOPkLite getGrppersAutor() {
		return grppersAutor;
	}

	public void setGrppersAutor(CdtDTOPkLite grppersAutor) {
		this.grppersAutor = grppersAutor;
	}
}
