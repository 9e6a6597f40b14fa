/*
 * Holds an Integer, two CdtDTOPkLite keys, three Strings and a String array as independent fields.
 * The accessors perform no validation or conversion.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOGrpcedoloneCustom extends CdtDTOLogBase {
	private Integer qtaAnnoelab;
	private CdtDTOPkLite entecontr;
	private CdtDTOPkLite grppaga;
	private String desGruppoced;
	/**
	 * codStato and statoEstrazione are separate Strings, and nothing here keeps them consistent
	 * with each other.
	 */
	private String codStato;
	private String statoEstrazione;
	/**
	 * lblGrp is stored and returned by reference, so callers share the same array and see each
	 * other's element changes. It is null until set.
	 */
	private String[] lblGrp;

	public void setQtaAnnoelab(Integer qtaAnnoelab) {
		this.qtaAnnoelab = qtaAnnoelab;
	}

	public Integer getQtaAnnoelab() {
		return qtaAnnoelab;
	}

	public void setEntecontr(CdtDTOPkLite entecontr) {
		this.entecontr = entecontr;
	}

	public CdtDTOPkLite getEntecontr() {
		return entecontr;
	}

	public void setGrppaga(CdtDTOPkLite grppaga) {
		this.grppaga = grppaga;
	}

	public CdtDTOPkLite getGrppaga() {
		return grppaga;
	}

	public void setDesGruppoced(String desGruppoced) {
		this.desGruppoced = desGruppoced;
	}

	public String getDesGruppoced() {
		return desGruppoced;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}

	public String getCodStato() {
		return codStato;
	}

	public void setStatoEstrazione(String statoEstrazione) {
		this.statoEstrazione = statoEstrazione;
	}

	public String getStatoEstrazione() {
		return statoEstrazione;
	}

	public void setLblGrp(String[] lblGrp) {
		this.lblGrp = lblGrp;
	}

	public String[] getLblGrp() {
		return lblGrp;
	}

}
