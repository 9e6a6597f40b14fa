/*
 * Stores one yearly value linked through a CdtDTOPkLite reference, as a bean with trivial
 * accessors; IvaDTOAttivita keeps a list of these in its prorata field.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class IvaDTOProrata extends CdtDTOLogBase {
	private CdtDTOPkLite attivita;
	private Integer anno;
	private Double prorataDeducibile;

	public void setAttivita(final CdtDTOPkLite value) {
		attivita = value;
	}

	public CdtDTOPkLite getAttivita() {
		return attivita;
	}

	public void setAnno(final Integer value) {
		anno = value;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setProrataDeducibile(final Double value) {
		prorataDeducibile = value;
	}

	public Double getProrataDeducibile() {
		return prorataDeducibile;
	}

}
