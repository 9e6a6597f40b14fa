/*
 * Holds one coefficient, prcCoefriv, for a given qtaMese and qtaAnno, plus desMese.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOTfrcoefriv extends  CdtDTOLogBase{

	/**
	 * Double and Integer wrappers, so every field can be null; no month or year range is checked.
	 */
	private Double prcCoefriv;
	private Integer qtaMese;
	private Integer qtaAnno;
	private String desMese;
	
	public void setPrcCoefriv(Double prcCoefriv) {
		this.prcCoefriv = prcCoefriv;
	}

	public Double getPrcCoefriv() {
		return prcCoefriv;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}
	
	public void setDesMese(String desMese) {
		this.desMese = desMese;
	}
}
