package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The hours of presence of a kind that the annual report (conto annuale) counts for a qualification of an employee, in their unit of measure. */
public class GpxDTOCapresenze extends CdtDTOLogBase {

	private CdtDTOPkLite cacurqual;
	private String codTpPresenza;
	private String desTpPresenza;
	private Double qtaOrePresenza;
	private String codUdm;

	public CdtDTOPkLite getCacurqual() {
		return cacurqual;
	}

	public void setCacurqual(CdtDTOPkLite cacurqual) {
		this.cacurqual = cacurqual;
	}

	public String getCodTpPresenza() {
		return codTpPresenza;
	}

	public void setCodTpPresenza(String codTpPresenza) {
		this.codTpPresenza = codTpPresenza;
	}

	public String getDesTpPresenza() {
		return desTpPresenza;
	}

	public void setDesTpPresenza(String desTpPresenza) {
		this.desTpPresenza = desTpPresenza;
	}

	public Double getQtaOrePresenza() {
		return qtaOrePresenza;
	}

	public void setQtaOrePresenza(Double qtaOrePresenza) {
		this.qtaOrePresenza = qtaOrePresenza;
	}

	public String getCodUdm() {
		return codUdm;
	}

	public void setCodUdm(String codUdm) {
		this.codUdm = codUdm;
	}
}
