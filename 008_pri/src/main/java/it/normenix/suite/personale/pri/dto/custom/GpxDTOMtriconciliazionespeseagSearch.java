/*
 * Groups the search inputs deltaTolleranza, valueAgenzia and files with a MsgDTOContainer as plain
 * properties on a CdtDTOBase subtype. No defaults or checks are applied, so every field reads null
 * until it is set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class GpxDTOMtriconciliazionespeseagSearch extends CdtDTOBase {

	/**
	 * This is a boxed Double, so an absent tolerance reads as null rather than zero, and unboxing
	 * it into a double would then throw NullPointerException. No range is enforced here.
	 */
	private Double deltaTolleranza;
	private CdtDTOPkLite valueAgenzia;
	private RepDTODocument files;
	private MsgDTOContainer messages;

	public GpxDTOMtriconciliazionespeseagSearch() {
		super();
	}

	public void setDeltaTolleranza(Double deltaTolleranza) {
		this.deltaTolleranza = deltaTolleranza;
	}

	public Double getDeltaTolleranza() {
		return deltaTolleranza;
	}

	public void setValueAgenzia(CdtDTOPkLite valueAgenzia) {
		this.valueAgenzia = valueAgenzia;
	}

	public CdtDTOPkLite getValueAgenzia() {
		return valueAgenzia;
	}

	public void setFiles(RepDTODocument files) {
		this.files = files;
	}

	public RepDTODocument getFiles() {
		return files;
	}

	public void setMessages(MsgDTOContainer messages) {
		this.messages = messages;
	}

	public MsgDTOContainer getMessages() {
		return messages;
	}
}
