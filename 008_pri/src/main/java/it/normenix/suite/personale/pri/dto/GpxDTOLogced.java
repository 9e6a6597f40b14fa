/*
 * Holds three strings and a GpxDTOCedolino reference in a bean extending CdtDTOLogBase; only the
 * constructor does anything beyond plain field access.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOLogced extends CdtDTOLogBase {
	private String codLog;
	
	private String codTplog;
	
	private String desLog;
	
	private GpxDTOCedolino cedolino;
	
	
	
	/**
	 * Calls the inherited setFull with false on every construction, so each new instance starts
	 * with that setting before any other setter runs.
	 */
	public GpxDTOLogced(){
		setFull(false);
		
	}
	
	public void setCodLog(String codLog) {
		this.codLog = codLog;
	}

	public String getCodLog() {
		return codLog;
	}
	
	public void setCodTplog(String codTplog) {
		this.codTplog = codTplog;
	}

	public String getCodTplog() {
		return codTplog;
	}
	
	public void setDesLog(String desLog) {
		this.desLog = desLog;
	}

	public String getDesLog() {
		return desLog;
	}
	
	public GpxDTOCedolino getCedolino() {
		return cedolino;
	}

	public void setCedolino(GpxDTOCedolino cedolino) {
		this.cedolino = cedolino;
	}


}
