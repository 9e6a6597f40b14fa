/*
 * Mutable bean pairing two CdtDTOPkLite references with a year, a month and a status code, whose
 * accessors store and return values unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCariltrim extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	/**
	 * Both quantities are boxed Integers with no range check, so null, zero or any month value
	 * passes through exactly as given.
	 */
	private Integer qtaAnno;
    private Integer qtaMese;
    private String codStato;
    private CdtDTOPkLite cadip;
    
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz=enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return this.enteaz;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno=qtaAnno;
	}

	public Integer getQtaAnno() {
		return this.qtaAnno;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese=qtaMese;
	}

	public Integer getQtaMese() {
		return this.qtaMese;
	}

	public void setCodStato(String codStato) {
		this.codStato=codStato;
	}

	public String getCodStato() {
		return this.codStato;
	}

	public void setCadip(CdtDTOPkLite cadip) {
		this.cadip=cadip;
	}

	public CdtDTOPkLite getCadip() {
		return this.cadip;
	}
    

    
}
