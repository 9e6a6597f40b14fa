package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A group of payroll runs of a group of pay slip books, in the order of its progressive number, with its text. */
public class GpxDTOGrpelabxced extends CdtDTOLogBase {

	private Integer qtaProgr;
	private String desGrpelab;
	private CdtDTOPkLite grpcedolone;

	public Integer getQtaProgr() {
		return qtaProgr;
	}

	public void setQtaProgr(Integer qtaProgr) {
		this.qtaProgr = qtaProgr;
	}

	public String getDesGrpelab() {
		return desGrpelab;
	}

	public void setDesGrpelab(String desGrpelab) {
		this.desGrpelab = desGrpelab;
	}

	public CdtDTOPkLite getGrpcedolone() {
		return grpcedolone;
	}

	public void setGrpcedolone(CdtDTOPkLite grpcedolone) {
		this.grpcedolone = grpcedolone;
	}
}
