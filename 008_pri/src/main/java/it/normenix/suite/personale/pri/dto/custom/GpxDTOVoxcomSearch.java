package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

/**
 * The filter of the prints of the communicated pay items: a pay item and a person (none for all),
 * a group of personnel (0 for none) and the pkids of the runs chosen.
 */
public class GpxDTOVoxcomSearch {

	private CdtDTOPkLite voce;
	private CdtDTOPkLite persona;
	private Long idGrpPers;
	private List<Long> elab;

	public CdtDTOPkLite getVoce() {
		return voce;
	}

	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}

	public CdtDTOPkLite getPersona() {
		return persona;
	}

	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public Long getIdGrpPers() {
		return idGrpPers;
	}

	public void setIdGrpPers(Long idGrpPers) {
		this.idGrpPers = idGrpPers;
	}

	public List<Long> getElab() {
		return elab;
	}

	public void setElab(List<Long> elab) {
		this.elab = elab;
	}
}
