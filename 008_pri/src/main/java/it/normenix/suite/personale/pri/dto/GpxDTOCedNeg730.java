/*
 * Mutable bean holding two CdtDTOPkLite references, a string, an amount and a third CdtDTOPkLite
 * reference, read and written through plain accessors.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCedNeg730 extends CdtDTOLogBase {
	
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite anagUnica;
	private String dipendente;
	/**
	 * Boxed Double, so an unset amount reads as null rather than 0.0, and unboxing it then throws
	 * NullPointerException.
	 */
	private Double impNetto;
	private CdtDTOPkLite elab;
    
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public String getDipendente() {
		return dipendente;
	}

	public void setDipendente(String dipendente) {
		this.dipendente = dipendente;
	}

	public Double getImpNetto() {
		return impNetto;
	}

	public void setImpNetto(Double impNetto) {
		this.impNetto = impNetto;
	}

	public CdtDTOPkLite getElab() {
		return elab;
	}

	public void setElab(CdtDTOPkLite elab) {
		this.elab = elab;
	}

}
