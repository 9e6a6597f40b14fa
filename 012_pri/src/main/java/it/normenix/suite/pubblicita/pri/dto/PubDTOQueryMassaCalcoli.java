/*
 * Carries these filters as nullable fields with plain accessors; nothing is validated or combined
 * here.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The form of the extraction of the calculations: period, state, kind (assessment or ordinary)
 * and the range of the subjects' names.
 */
public class PubDTOQueryMassaCalcoli extends CdtDTOBase {

	private CdtDTOPkLite periodo;
	private Integer stato;
	/**
	 * flgAccertamento is a Boolean, so null is a third value beside true and false.
	 */
	private Boolean flgAccertamento;
	/**
	 * nominativoIni and nominativoFin are stored as given. Their order is not checked, and either
	 * end can be null.
	 */
	private String nominativoIni;
	private String nominativoFin;

	public CdtDTOPkLite getPeriodo() {
		return periodo;
	}
	public void setPeriodo(CdtDTOPkLite periodo) {
		this.periodo = periodo;
	}
	public Integer getStato() {
		return stato;
	}
	public void setStato(Integer stato) {
		this.stato = stato;
	}
	public Boolean getFlgAccertamento() {
		return flgAccertamento;
	}
	public void setFlgAccertamento(Boolean flgAccertamento) {
		this.flgAccertamento = flgAccertamento;
	}
	public String getNominativoIni() {
		return nominativoIni;
	}
	public void setNominativoIni(String nominativoIni) {
		this.nominativoIni = nominativoIni;
	}
	public String getNominativoFin() {
		return nominativoFin;
	}
	public void setNominativoFin(String nominativoFin) {
		this.nominativoFin = nominativoFin;
	}
}
