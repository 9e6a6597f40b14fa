/*
 * Carries the three values of one grid row (amount, registration date and note) as a plain bean
 * whose setters store and whose getters return each value as given, nulls included.
 */
package it.normenix.suite.pagamenti.pri.dto.contoDeposito;

import java.util.Date;

public class PagDTOContoDepositoPosizioneContabileGrid {
	
	private Double importo;
	private Date dataReg;
	private String note;
	
	public void setImporto(final Double importo) {
		this.importo = importo;
	}
	
	public Double getImporto() {
		return importo;
	}
	
	public void setDataReg(final Date dataReg) {
		this.dataReg = dataReg;
	}
	
	public Date getDataReg() {
		return dataReg;
	}
	
	public void setNote(final String note) {
		this.note = note;
	}
	
	public String getNote() {
		return note;
	}
	
}
