/*
 * Pairs a MsgDTOContainer result with a flag for hasElencoNonCollegati. Both fields are
 * independent and stay null until set.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

public class PagDTOImportPagamentiQueryMassa {
	/**
	 * A Boolean, so null means the flag was never set, which is distinct from FALSE.
	 */
	private Boolean hasElencoNonCollegati;
	private MsgDTOContainer msgResultAction;
	
	public void setMsgResultAction(MsgDTOContainer msgResultAction) {
		this.msgResultAction = msgResultAction;
	}
	
	public MsgDTOContainer getMsgResultAction() {
		return msgResultAction;
	}
	
	public void setHasElencoNonCollegati(Boolean hasElencoNonCollegati) {
		this.hasElencoNonCollegati = hasElencoNonCollegati;
	}
	
	public Boolean getHasElencoNonCollegati() {
		return hasElencoNonCollegati;
	}
}
