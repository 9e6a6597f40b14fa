/*
 * Pairs a MsgDTOContainer with GpxDTOPrevinetFrameData so one value carries both the messages and
 * the frame data; both fields have package access and start null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

public class GpxDTOPrevinetExportValidationMsgWithData extends CdtDTOLogBase {

	MsgDTOContainer msgDTOContainer;
	GpxDTOPrevinetFrameData frameData;
	
	public void setMsgDTOContainer(MsgDTOContainer msgDTOContainer){
		this.msgDTOContainer = msgDTOContainer;
	}

	public MsgDTOContainer getMsgDTOContainer(){
		return this.msgDTOContainer;
	}

	public void setFrameData(GpxDTOPrevinetFrameData frameData){
		this.frameData = frameData;
	}

	public GpxDTOPrevinetFrameData getFrameData(){
		return this.frameData;
	}

	
}
