package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of a group of F24 forms: by codDett, a contract (C), a pay group (G) or a run (E) that the
 * group gathers.
 */
public class GpxDTOGrpf24dett extends CdtDTOLogBase {

	private CdtDTOPkLite grpf24;
	private String codDett;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite grppaga;
	private CdtDTOPkLite elab;

	public CdtDTOPkLite getGrpf24() {
		return grpf24;
	}
	public void setGrpf24(CdtDTOPkLite grpf24) {
		this.grpf24 = grpf24;
	}
	public String getCodDett() {
		return codDett;
	}
	public void setCodDett(String codDett) {
		this.codDett = codDett;
	}
	public CdtDTOPkLite getContratto() {
		return contratto;
	}
	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	}
	public CdtDTOPkLite getGrppaga() {
		return grppaga;
	}
	public void setGrppaga(CdtDTOPkLite grppaga) {
		this.grppaga = grppaga;
	}
	public CdtDTOPkLite getElab() {
		return elab;
	}
	public void setElab(CdtDTOPkLite elab) {
		this.elab = elab;
	}
}
