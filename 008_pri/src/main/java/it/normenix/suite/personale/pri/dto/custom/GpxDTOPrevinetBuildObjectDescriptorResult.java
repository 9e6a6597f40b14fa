/*
 * Pairs an Object array with a GpxDTOPrevinetFrameData so a caller receives both in one return
 * value; both start null and are stored by reference.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOPrevinetBuildObjectDescriptorResult extends CdtDTOLogBase {

	Object[] objArray;
	GpxDTOPrevinetFrameData frameData;

	
	public void setObjArray(Object[] objArray){
		this.objArray = objArray;
	}

	public Object[] getObjArray(){
		return this.objArray;
	}

	public void setFrameData(GpxDTOPrevinetFrameData frameData){
		this.frameData = frameData;
	}

	public GpxDTOPrevinetFrameData getFrameData(){
		return this.frameData;
	}

	
}
