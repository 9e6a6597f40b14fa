/*
 * Carries four fields on a CdtDTOLogBase: a String, a Double and two Long values, each read and
 * written through plain accessors and null until set.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOPersStampaDma2 extends CdtDTOLogBase {
	
	private	String 	rgpResClientServer;
	private Double 	edtMaxNumStampe;
	/**
	 * Held as a Long here, while GpxDTOStampaDma2 keeps its enteaz as a CdtDTOPkLite.
	 */
	private Long 	enteaz;
	
	private Long idDacInfo;
	
	public GpxDTOPersStampaDma2(){
		super();
	}

	public void setRgpResClientServer(String rgpResClientServer) {
		this.rgpResClientServer = rgpResClientServer;
	}

	public String getRgpResClientServer() {
		return rgpResClientServer;
	}

	public void setEdtMaxNumStampe(Double edtMaxNumStampe) {
		this.edtMaxNumStampe = edtMaxNumStampe;
	}

	public Double getEdtMaxNumStampe() {
		return edtMaxNumStampe;
	}

	public void setEnteaz(Long enteaz) {
		this.enteaz = enteaz;
	}

	public Long getEnteaz() {
		return enteaz;
	}

	public void setIdDacInfo(Long idDacInfo) {
		this.idDacInfo = idDacInfo;
	}

	public Long getIdDacInfo() {
		return idDacInfo;
	}

}
