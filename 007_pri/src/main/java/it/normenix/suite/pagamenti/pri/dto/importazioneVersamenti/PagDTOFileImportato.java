/*
 * Returns the outcome of a file import: a message container plus the key of the newly created
 * imported-file record, each settable and readable without checks.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

public class PagDTOFileImportato {
	private MsgDTOContainer messaggiImportazione;
	/**
	 * Boxed Long, so it stays null until set.
	 */
	private Long pkidNuovoFileImportato;
	
	public void setMessaggiImportazione(MsgDTOContainer messaggiImportazione) {
		this.messaggiImportazione = messaggiImportazione;
	}
	public MsgDTOContainer getMessaggiImportazione() {
		return messaggiImportazione;
	}
	public void setPkidNuovoFileImportato(Long pkidNuovoFileImportato) {
		this.pkidNuovoFileImportato = pkidNuovoFileImportato;
	}
	public Long getPkidNuovoFileImportato() {
		return pkidNuovoFileImportato;
	}

}
