/*
 * Carries one grid row of annoCompetenza, importo, flgCassa and des on top of whatever
 * CdtDTOLogBase holds, and the accessors only store and return.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PagDTOBilancioDettEmessoGrid extends CdtDTOLogBase {
	
	private Integer annoCompetenza;
	/**
	 * importo is a binary Double, so sums of amounts can show rounding: 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private Double importo;
	private Boolean flgCassa;
	private String des;
	
	public void setAnnoCompetenza(Integer annoCompetenza) {
		this.annoCompetenza = annoCompetenza;
	}
	public Integer getAnnoCompetenza() {
		return annoCompetenza;
	}
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return importo;
	}
	public void setFlgCassa(Boolean flgCassa) {
		this.flgCassa = flgCassa;
	}
	public Boolean getFlgCassa() {
		return flgCassa;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	
}
