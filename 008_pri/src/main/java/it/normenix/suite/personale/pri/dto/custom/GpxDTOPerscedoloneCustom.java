package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A person of a group of the pay slip book: the person, and the group chosen on the screen, of which a deletion
 * takes the person out.
 */
public class GpxDTOPerscedoloneCustom extends CdtDTOLogBase {

	private CdtDTOPkLite persona;
	private Long idGrpcedoloneSelezionato;

	public CdtDTOPkLite getPersona() {
		return persona;
	}

	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public Long getIdGrpcedoloneSelezionato() {
		return idGrpcedoloneSelezionato;
	}

	public void setIdGrpcedoloneSelezionato(Long idGrpcedoloneSelezionato) {
		this.idGrpcedoloneSelezionato = idGrpcedoloneSelezionato;
	}
}
