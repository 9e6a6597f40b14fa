/*
 * Subclass of GpxDTOTpscadfiltri that overrides all twelve accessors for six fields and backs them
 * with its own private fields. None of the overrides call super, so through any GpxDTOTpscadfiltri
 * reference to an instance of this class, values go only into and out of these fields.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadfiltri;

public class GpxDTOTpscadfiltriCustom extends GpxDTOTpscadfiltri {

	/**
	 * These private fields hold the values behind the overridden accessors below. Code that
	 * reaches the parent's state other than through these methods does not see them.
	 */
	private String codInfo;
	private CdtDTOPkLite tpscadenze;
	private CdtDTOPkLite metaval;
	private CdtDTOPkLite tprlav;
	/**
	 * The only plain Long id among the fields. The others are a String or CdtDTOPkLite references,
	 * which are stored by reference.
	 */
	private Long tempId;
	private CdtDTOPkLite tempVal;

	@Override
	public void setCodInfo(String codInfo){
		this.codInfo=codInfo;
	}
	@Override
	public String getCodInfo(){
		return this.codInfo;
	}

	@Override
	public void setTpscadenze(CdtDTOPkLite tpscadenze){
		this.tpscadenze=tpscadenze;
	}

	@Override
	public CdtDTOPkLite getTpscadenze(){
		return this.tpscadenze;
	}

	@Override
	public void setMetaval(CdtDTOPkLite metaval){
		this.metaval=metaval;
	}

	@Override
	public CdtDTOPkLite getMetaval(){
		return this.metaval;
	}

	@Override
	public void setTprlav(CdtDTOPkLite tprlav){
		this.tprlav=tprlav;
	}

	@Override
	public CdtDTOPkLite getTprlav(){
		return this.tprlav;
	}

	@Override
	public void setTempId(Long tempId){
		this.tempId=tempId;
	}

	@Override
	public Long getTempId(){
		return this.tempId;
	}

	@Override
	public void setTempVal(CdtDTOPkLite tempVal){
		this.tempVal=tempVal;
	}

	@Override
	public CdtDTOPkLite getTempVal(){
		return this.tempVal;
	}

}
