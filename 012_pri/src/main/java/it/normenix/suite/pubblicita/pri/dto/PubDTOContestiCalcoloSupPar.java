package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

/**
 * The calculation of the surfaces of a context: the context with its dimensions, the level to
 * calculate from (1 the dimensions, 2 the unit surface, 3 the effective surface) and whether the
 * surface is a complex one (its unit surface given, not calculated).
 */
public class PubDTOContestiCalcoloSupPar extends CdtDTOBase {

	private PubDTOContesti contesto;
	private Integer livello;
	private Boolean superficieComplessa;

	public PubDTOContesti getContesto() {
		return contesto;
	}
	public void setContesto(PubDTOContesti contesto) {
		this.contesto = contesto;
	}
	public Integer getLivello() {
		return livello;
	}
	public void setLivello(Integer livello) {
		this.livello = livello;
	}
	public Boolean getSuperficieComplessa() {
		return superficieComplessa;
	}
	public void setSuperficieComplessa(Boolean superficieComplessa) {
		this.superficieComplessa = superficieComplessa;
	}
}
