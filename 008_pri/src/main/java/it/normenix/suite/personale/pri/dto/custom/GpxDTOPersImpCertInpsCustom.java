package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;

/**
 * Carries the settings of the import of the INPS certificates to save.
 */
public class GpxDTOPersImpCertInpsCustom extends CdtDTOLogBase {

	private GpxDTOInfo[] arrayInfo;

	public void setArrayInfo(GpxDTOInfo[] arrayInfo){
		this.arrayInfo = arrayInfo;
	}

	public GpxDTOInfo[] getArrayInfo(){
		return this.arrayInfo;
	}
}
