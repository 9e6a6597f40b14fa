/*
 * Bundles an array of GpxDTOInfo with one GpxDTOInpsdatigen so both travel as a single parameter;
 * both start null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.GpxDTOInpsdatigen;

public class GpxDTOPersonalizzaF24Param extends CdtDTOLogBase {

	private GpxDTOInfo[] arrayInfo;
	private GpxDTOInpsdatigen inpsDatiGen;

	
	/**
	 * The array is kept by reference, so edits to its elements after this call show through
	 * getArrayInfo.
	 */
	public void setArrayInfo(GpxDTOInfo[] arrayInfo){
		this.arrayInfo = arrayInfo;
	}

	public GpxDTOInfo[] getArrayInfo(){
		return this.arrayInfo;
	}

	public void setInpsDatiGen(GpxDTOInpsdatigen inpsDatiGen){
		this.inpsDatiGen = inpsDatiGen;
	}

	public GpxDTOInpsdatigen getInpsDatiGen(){
		return this.inpsDatiGen;
	}

	
}
