/*
 * Extends CdtDTOBase with a Long idEnte, an Integer anno and twelve Boolean switches, each kept by
 * plain accessors that store and return the value as given, so every field is null until set and
 * no combination of switches is checked.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

public class GpxDTOWrapperExtractCU extends CdtDTOBase {
	private Long idEnte;
	/**
	 * Integer rather than int, so an unset anno reads as null instead of 0, and auto-unboxing it
	 * into an int throws NullPointerException.
	 */
	private Integer anno;
	/**
	 * Each switch below is a three-state Boolean; a caller that treats only Boolean.TRUE as on
	 * reads an unset switch as off, while unboxing it directly fails with NullPointerException.
	 */
	private Boolean flgInps;
	private Boolean flgInpdap;
	private Boolean flgInpdapcdipfromdma;
	private Boolean flgAltrienti;
	private Boolean flgInail;
	private Boolean flgAutonomi;
	private Boolean flgReplaceCu;
	private Boolean flgEstraiB;
	private Boolean flgFamPerNoLav;
	private Boolean flgAutonomiBenef;
	private Boolean flgAutonomiBenefGiur;
	/**
	 * Same name and type as the field in GpxDTOWrapperDoContabbp, yet the two classes share no
	 * type, so the value has to be copied across by hand when both are used.
	 */
	private Boolean flgSceltaCedolini;

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
	public Long getIdEnte() {
		return idEnte;
	}
	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	public Integer getAnno() {
		return anno;
	}
	public void setFlgInps(Boolean flgInps) {
		this.flgInps = flgInps;
	}
	public Boolean getFlgInps() {
		return flgInps;
	}
	public void setFlgInpdap(Boolean flgInpdap) {
		this.flgInpdap = flgInpdap;
	}
	public Boolean getFlgInpdap() {
		return flgInpdap;
	}
	public void setFlgInpdapcdipfromdma(Boolean flgInpdapcdipfromdma) {
		this.flgInpdapcdipfromdma = flgInpdapcdipfromdma;
	}
	public Boolean getFlgInpdapcdipfromdma() {
		return flgInpdapcdipfromdma;
	}
	public void setFlgAltrienti(Boolean flgAltrienti) {
		this.flgAltrienti = flgAltrienti;
	}
	public Boolean getFlgAltrienti() {
		return flgAltrienti;
	}
	public void setFlgInail(Boolean flgInail) {
		this.flgInail = flgInail;
	}
	public Boolean getFlgInail() {
		return flgInail;
	}
	public void setFlgAutonomi(Boolean flgAutonomi) {
		this.flgAutonomi = flgAutonomi;
	}
	public Boolean getFlgAutonomi() {
		return flgAutonomi;
	}
	public void setFlgReplaceCu(Boolean flgReplaceCu) {
		this.flgReplaceCu = flgReplaceCu;
	}
	public Boolean getFlgReplaceCu() {
		return flgReplaceCu;
	}
	public void setFlgEstraiB(Boolean flgEstraiB) {
		this.flgEstraiB = flgEstraiB;
	}
	public Boolean getFlgEstraiB() {
		return flgEstraiB;
	}
	public void setFlgFamPerNoLav(Boolean flgFamPerNoLav) {
		this.flgFamPerNoLav = flgFamPerNoLav;
	}
	public Boolean getFlgFamPerNoLav() {
		return flgFamPerNoLav;
	}
	public void setFlgAutonomiBenef(Boolean flgAutonomiBenef) {
		this.flgAutonomiBenef = flgAutonomiBenef;
	}
	public Boolean getFlgAutonomiBenef() {
		return flgAutonomiBenef;
	}
	public void setFlgAutonomiBenefGiur(Boolean flgAutonomiBenefGiur) {
		this.flgAutonomiBenefGiur = flgAutonomiBenefGiur;
	}
	public Boolean getFlgAutonomiBenefGiur() {
		return flgAutonomiBenefGiur;
	}
	public void setFlgSceltaCedolini(Boolean flgSceltaCedolini) {
		this.flgSceltaCedolini = flgSceltaCedolini;
	}
	public Boolean getFlgSceltaCedolini() {
		return flgSceltaCedolini;
	}
}
