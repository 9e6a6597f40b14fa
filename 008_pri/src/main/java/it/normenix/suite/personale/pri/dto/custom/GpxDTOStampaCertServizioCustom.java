/*
 * Pairs a RepDTODocument with an array of MsgDTOMessage entries so both travel together; the array
 * is stored and returned by reference, not copied.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class GpxDTOStampaCertServizioCustom {

	private RepDTODocument document;
	private MsgDTOMessage[] messages;
	


	
	public RepDTODocument getDocument() {
		return document;
	}
	public void setDocument(RepDTODocument document) {
		this.document = document;
	}

	public MsgDTOMessage[] getMessages() {
		return messages;
	}
	public void setMessages(MsgDTOMessage[] messages) {
		this.messages = messages;
	}
	
	
}
