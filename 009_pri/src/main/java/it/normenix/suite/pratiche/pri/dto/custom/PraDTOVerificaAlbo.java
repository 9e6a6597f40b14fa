/*
 * Records two independent true/false results about a technician's registration status. Both are
 * primitive and start false; the getters use the get prefix instead of is, which bean tools also
 * accept for boolean values.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

public class PraDTOVerificaAlbo {
	private boolean tecnicoSospesoAllAlbo;
	private boolean tecnicoNonIscrittoAllAlbo;
	
	public boolean getTecnicoSospesoAllAlbo() {
		return tecnicoSospesoAllAlbo;
	}
	public void setTecnicoSospesoAllAlbo(boolean tecnicoSospesoAllAlbo) {
		this.tecnicoSospesoAllAlbo = tecnicoSospesoAllAlbo;
	}
	public boolean getTecnicoNonIscrittoAllAlbo() {
		return tecnicoNonIscrittoAllAlbo;
	}
	public void setTecnicoNonIscrittoAllAlbo(boolean tecnicoNonIscrittoAllAlbo) {
		this.tecnicoNonIscrittoAllAlbo = tecnicoNonIscrittoAllAlbo;
	}
}
