/*
 * Pairs a MsgDTOContainer with the GpxDTOLaborfondsFrameData it goes with, so one object can
 * return both. It adds only these two references to CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

public class GpxDTOLaborfondsExportValidationMsgWithData extends CdtDTOLogBase {

	/**
	 * Both fields are package-private, so the same package can reach them without the accessors.
	 */
	MsgDTOContainer msgDTOContainer;	
	
	GpxDTOLaborfondsFrameData frameData; 
	
	public void setMsgDTOContainer(MsgDTOContainer msgDTOContainer) {
		this.msgDTOContainer = msgDTOContainer;
	}

	public MsgDTOContainer getMsgDTOContainer() {
		return msgDTOContainer;
	}

	public void setFrameData(GpxDTOLaborfondsFrameData frameData) {
		this.frameData = frameData;
	}

	public GpxDTOLaborfondsFrameData getFrameData() {
		return frameData;
	}
}
