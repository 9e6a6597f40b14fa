/*
 * Pairs a MsgDTOContainer with the GpxDTOSaniproFrameData it refers to, so one object can return
 * both. The fields are package-private and start null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

public class GpxDTOSaniproExportValidationMsgWithData extends CdtDTOLogBase {
	
	MsgDTOContainer msgDTOContainer;
	
	/**
	 * Null until setFrameData is called; callers must check it before reading the frame's fields.
	 */
	GpxDTOSaniproFrameData frameData;

	public void setMsgDTOContainer(MsgDTOContainer msgDTOContainer) {
		this.msgDTOContainer = msgDTOContainer;
	}

	public MsgDTOContainer getMsgDTOContainer() {
		return msgDTOContainer;
	}

	public void setFrameData(GpxDTOSaniproFrameData frameData) {
		this.frameData = frameData;
	}

	public GpxDTOSaniproFrameData getFrameData() {
		return frameData;
	}

	
}
