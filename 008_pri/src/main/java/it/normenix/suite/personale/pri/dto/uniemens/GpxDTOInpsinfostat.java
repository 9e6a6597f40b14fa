/*
 * Pairs an Integer count with a type code under the inpsdenaz parent. It is a plain bean whose
 * fields read null until set.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsinfostat extends CdtDTOLogBase {
	
	/**
	 * Any Integer is accepted, including zero and negatives; no range check happens here.
	 */
	private Integer qtaInfostatnum;
	private String codInfostattipo;
	private CdtDTOPkLite inpsdenaz;
	
	public void setQtaInfostatnum(Integer qtaInfostatnum) {
		this.qtaInfostatnum = qtaInfostatnum;
	}
	
	public Integer getQtaInfostatnum() {
		return this.qtaInfostatnum;
	}
	
	public void setCodInfostattipo(String codInfostattipo) {
		this.codInfostattipo = codInfostattipo;
	}
	
	public String getCodInfostattipo() {
		return this.codInfostattipo;
	}
	
	public void setInpsdenaz(CdtDTOPkLite inpsdenaz) {
		this.inpsdenaz = inpsdenaz;
	}
	
	public CdtDTOPkLite getInpsdenaz() {
		return this.inpsdenaz;
	}

}
