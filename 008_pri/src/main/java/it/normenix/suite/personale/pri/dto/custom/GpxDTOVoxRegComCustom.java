/*
 * Subclass of GpxDTOTpscadfiltri that overrides the accessors for codInfo, metaval, tprlav, tempId
 * and tempVal and backs each one with its own private field.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadfiltri;

public class GpxDTOVoxRegComCustom extends GpxDTOTpscadfiltri {

	private String codInfo;

	private CdtDTOPkLite metaval;
	
	private CdtDTOPkLite tprlav;
	
	private Long tempId;

	private CdtDTOPkLite tempVal;
	
	/**
	 * None of these overrides call super. Values set through them live only in this class's
	 * fields, and the superclass versions of these methods are not reached on instances of this
	 * type.
	 */
	@Override
	public void setCodInfo(String codInfo) {
		this.codInfo = codInfo;
	}

	@Override
	public String getCodInfo() {
		return codInfo;
	}
	
	@Override
	public void setMetaval(CdtDTOPkLite metaval) {
		this.metaval = metaval;
	}
	
	@Override
	public CdtDTOPkLite getMetaval() {
		return metaval;
	}
	
	@Override
	public void setTprlav(CdtDTOPkLite tprlav) {
		this.tprlav = tprlav;
	}

	@Override
	public CdtDTOPkLite getTprlav() {
		return tprlav;
	}
	
	@Override
	public void setTempId(Long tempId) {
		this.tempId = tempId;
	}

	@Override
	public Long getTempId() {
		return tempId;
	}

	@Override
	public void setTempVal(CdtDTOPkLite tempVal) {
		this.tempVal = tempVal;
	}

	@Override
	public CdtDTOPkLite getTempVal() {
		return tempVal;
	}

}
