/*
 * Holds codTributo, rateazione and annoRif, with the same names and types as in
 * TriDTOImpF24VersDett, in a bean on CdtDTOBase whose setters and getters only store and return
 * them.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

public class TriDTOImpF24VersDettEdit extends CdtDTOBase {

	private String codTributo;
	private String rateazione;
	private Integer annoRif;

	public void setCodTributo(final String codTributo) {
		this.codTributo = codTributo;
	}

	public String getCodTributo() {
		return this.codTributo;
	}

	public void setRateazione(final String rateazione) {
		this.rateazione = rateazione;
	}

	public String getRateazione() {
		return this.rateazione;
	}

	public void setAnnoRif(final Integer annoRif) {
		this.annoRif = annoRif;
	}

	public Integer getAnnoRif() {
		return this.annoRif;
	}
}
