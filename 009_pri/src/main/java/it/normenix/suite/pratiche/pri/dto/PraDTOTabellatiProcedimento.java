/*
 * Holds a code, the valori and valoricessati strings and a key-only reference to a procedimento on
 * top of the logging DTO base; each accessor only stores or returns its field, with no conversion
 * or checks.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOTabellatiProcedimento extends CdtDTOLogBase {

	private String valoricessati;
	private String valori;
	private String codice;
	private CdtDTOPkLite procedimento;

	public PraDTOTabellatiProcedimento() {
		super();
	}

	public void setValoricessati(String valoricessati) {
		this.valoricessati = valoricessati;
	}

	public String getValoricessati() {
		return this.valoricessati;
	}

	public void setValori(String valori) {
		this.valori = valori;
	}

	public String getValori() {
		return this.valori;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getCodice() {
		return this.codice;
	}

	/**
	 * Keeps the given instance itself, so later changes made to that object are seen through this
	 * DTO as well.
	 */
	public void setProcedimento(CdtDTOPkLite procedimento) {
		this.procedimento = procedimento;
	}

	public CdtDTOPkLite getProcedimento() {
		return this.procedimento;
	}
}
