/*
 * Groups a set of parameters in one bean: two Boolean switches, five CdtDTOPkLite selections and
 * two Long ids. Each has a plain getter and setter that store and return the value as given,
 * without checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOLstrcaParams {
	
	/**
	 * Boxed Boolean, not boolean, so these two switches start as null and can hold three states;
	 * unboxing a null one in an if or with ! throws NullPointerException.
	 */
	private Boolean cbSceltadipendenti;
	private Boolean switchAnchePersoneNoCed;
	private CdtDTOPkLite rca;
	private CdtDTOPkLite enteaz;
	/**
	 * elabDaElab and elabAElab are set independently; nothing here checks how the two relate or
	 * that both are set.
	 */
	private CdtDTOPkLite elabAElab;
	private CdtDTOPkLite elabDaElab;
	private CdtDTOPkLite tprca;
	private Long idGrpPaga;
	private Long idContratto;
	
	
	public Boolean getCbSceltadipendenti() {
		return this.cbSceltadipendenti;
	}
	public void setCbSceltadipendenti(Boolean cbSceltadipendenti) {
		this.cbSceltadipendenti = cbSceltadipendenti;
	}

	
	public Boolean getSwitchAnchePersoneNoCed() {
		return this.switchAnchePersoneNoCed;
	}
	public void setSwitchAnchePersoneNoCed(Boolean switchAnchePersoneNoCed) {
		this.switchAnchePersoneNoCed = switchAnchePersoneNoCed;
	}


	public CdtDTOPkLite getRca() {
		return rca;
	}

	public void setRca(CdtDTOPkLite rca) {
		this.rca = rca;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getElabAElab() {
		return elabAElab;
	}
	
	public void setElabAElab(CdtDTOPkLite elabAElab) {
		this.elabAElab = elabAElab;
	}

	public CdtDTOPkLite getElabDaElab() {
		return this.elabDaElab;
	}
	
	public void setElabDaElab(CdtDTOPkLite elabDaElab) {
		this.elabDaElab = elabDaElab;
	}

	
	public CdtDTOPkLite getTprca() {
		return tprca;
	}

	public void setTprca(CdtDTOPkLite tprca) {
		this.tprca = tprca;
	}


	public Long getIdGrpPaga() {
		return idGrpPaga;
	}

	public void setIdGrpPaga(Long idGrpPaga) {
		this.idGrpPaga = idGrpPaga;
	}

	public Long getIdContratto() {
		return idContratto;
	}

	public void setIdContratto(Long idContratto) {
		this.idContratto = idContratto;
	}
	
}
