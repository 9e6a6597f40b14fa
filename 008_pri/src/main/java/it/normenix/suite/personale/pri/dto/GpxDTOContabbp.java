package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An accounting of a forecast budget of the personnel costs (GpxDACContabbp): its budget, group of postings and state (3
 * consolidated).
 */
public class GpxDTOContabbp extends CdtDTOLogBase {

	private CdtDTOPkLite bilprev;
	private Integer qtaGruppocont;
	private String codStato;

	public CdtDTOPkLite getBilprev() {
		return bilprev;
	}

	public void setBilprev(CdtDTOPkLite bilprev) {
		this.bilprev = bilprev;
	}

	public Integer getQtaGruppocont() {
		return qtaGruppocont;
	}

	public void setQtaGruppocont(Integer qtaGruppocont) {
		this.qtaGruppocont = qtaGruppocont;
	}

	public String getCodStato() {
		return codStato;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}
}
