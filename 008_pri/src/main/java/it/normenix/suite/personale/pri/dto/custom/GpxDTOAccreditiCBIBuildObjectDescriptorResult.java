/*
 * Pairs an Object array with a frame data object so that one call can return both; each is stored
 * and returned by reference.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * bean tornato da buildObjectDescriptor
 */

public class GpxDTOAccreditiCBIBuildObjectDescriptorResult extends CdtDTOLogBase {
	/**
	 * With package-private fields, classes in this package can read or replace them without the
	 * accessors.
	 */
	Object[] objArray;
	GpxDTOAccreditiCBIFrameData frameData;
	
	public void setObjArray(Object[] objArray){
		this.objArray=objArray;
	}
	
	public Object[] getObjArray (){
		return objArray;
	}
	
	public void setFrameData(GpxDTOAccreditiCBIFrameData frameData){
		this.frameData=frameData;
	}
	
	public GpxDTOAccreditiCBIFrameData getFrameData (){
		return frameData;
	}
	
}
