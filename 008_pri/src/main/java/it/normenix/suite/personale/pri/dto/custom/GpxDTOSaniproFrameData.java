/*
 * Describes one set of data by idEnte, idFondo, qtaAnno and qtaMese, plus a numRecord count and a
 * msgString text, as a mutable bean extending CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOSaniproFrameData  extends CdtDTOLogBase {
	
	Long idEnte;
	
	Long idFondo;

	Integer qtaAnno;

	Integer qtaMese;
	
	/**
	 * Primitive int, so it reads 0 rather than null before being set, unlike the boxed fields
	 * beside it.
	 */
	int numRecord;
	
	/**
	 * Free text stored as given; nothing here builds it from the other fields.
	 */
	String msgString;

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdEnte() {
		return idEnte;
	}
	
	public void setIdFondo(Long idFondo) {
		this.idFondo = idFondo;
	}

	public Long getIdFondo() {
		return idFondo;
	}

	public void setNumRecord(int numRecord) {
		this.numRecord = numRecord;
	}

	public int getNumRecord() {
		return numRecord;
	}

	public void setMsgString(String msgString) {
		this.msgString = msgString;
	}

	public String getMsgString() {
		return msgString;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

}
