/*
 * Groups an ente DTO, a Boolean switch and a GpxDTOInfo record into one parameter object; the
 * accessors only store and return references.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;

public class GpxDTOInfoArcCUParams extends CdtDTOLogBase {

	private GpxDTOEnteaz ente;
	/**
	 * This is a boxed Boolean, so it is null until set, and unboxing it in a condition before then
	 * throws NullPointerException.
	 */
	private Boolean cbInfoContrib;
	private GpxDTOInfo info;
	
	public GpxDTOEnteaz getEnte() {
		return ente;
	}
	public void setEnte(GpxDTOEnteaz ente) {
		this.ente = ente;
	}
	public Boolean getCbInfoContrib() {
		return cbInfoContrib;
	}
	public void setCbInfoContrib(Boolean cbInfoContrib) {
		this.cbInfoContrib = cbInfoContrib;
	}
	public GpxDTOInfo getInfo() {
		return info;
	}
	public void setInfo(GpxDTOInfo info) {
		this.info = info;
	}
}
