/*
 * Pairs a message container with frame data so that a validation step can return its messages
 * together with that data; both start as null and are stored by reference.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

/**
 * bean per validazione dati di export negli accrediti
 */

public class GpxDTOAccreditiCBIExportValidationMsgWithData extends CdtDTOLogBase {
	/**
	 * Package-private fields, reachable directly from this package as well as through the
	 * accessors.
	 */
	MsgDTOContainer msgDTOContainer;
	GpxDTOAccreditiCBIFrameData frameData;

	public void setMsgDTOContainer(MsgDTOContainer msgDTOContainer){
		this.msgDTOContainer=msgDTOContainer;
	}
	
	public MsgDTOContainer getMsgDTOContainer (){
		return msgDTOContainer;
	}
	
	public void setFrameData(GpxDTOAccreditiCBIFrameData frameData){
		this.frameData=frameData;
	}
	
	public GpxDTOAccreditiCBIFrameData getFrameData (){
		return frameData;
	}
}
