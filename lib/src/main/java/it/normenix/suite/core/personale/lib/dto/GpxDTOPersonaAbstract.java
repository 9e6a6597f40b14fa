package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * What every kind of person of the personnel records carries: the person of the single register, the entity that
 * employs them and their line of registry; the kinds of persona extend it.
 */
public abstract class GpxDTOPersonaAbstract extends CdtDTOLogBase {

	private CdtDTOPkLite anagUnica;
	private CdtDTOPkLite enteaz;
	private Boolean flgLineaanag;
	private CdtDTOPkLite tplinealav;

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public Boolean getFlgLineaanag() {
		return flgLineaanag;
	}

	public void setFlgLineaanag(Boolean flgLineaanag) {
		this.flgLineaanag = flgLineaanag;
	}

	public CdtDTOPkLite getTplinealav() {
		return tplinealav;
	}

	public void setTplinealav(CdtDTOPkLite tplinealav) {
		this.tplinealav = tplinealav;
	}
}
