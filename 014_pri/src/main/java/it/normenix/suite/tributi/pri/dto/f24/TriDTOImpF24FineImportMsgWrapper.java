/*
 * Pairs a MsgDTOContainer message with an appPrefix String; both start null and are stored as
 * given.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

public class TriDTOImpF24FineImportMsgWrapper {

	private MsgDTOContainer msg;

	private String appPrefix;
	
	public void setMsg(MsgDTOContainer msg) {
		this.msg = msg;
	}
	public MsgDTOContainer getMsg() {
		return msg;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	
}
