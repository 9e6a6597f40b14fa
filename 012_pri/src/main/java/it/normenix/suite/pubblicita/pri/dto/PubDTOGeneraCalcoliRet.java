/*
 * Adds a MsgDTOContainer to the inherited PubGeneraCalcoliRet, so one returned object carries both
 * the result data and any messages.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.saga.pubblici.pubblicita.asincrone.PubGeneraCalcoliRet;

public class PubDTOGeneraCalcoliRet extends PubGeneraCalcoliRet {

	private MsgDTOContainer msgs;

	public void setMsgs(MsgDTOContainer msgs) {
		this.msgs = msgs;
	}

	public MsgDTOContainer getMsgs() {
		return msgs;
	}
}
