/*
 * Carries a suite user or role as a plain bean of three strings, plus the pkid, CRUD, audit and
 * message data from CdtDTOLogBase; no field is validated.
 */
package it.normenix.suite.core.anagrafe.lib.dto.lib;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A user (or role) of the suite: its code, description and e-mail.
 */
public class UtrDTOUtentiruoli extends CdtDTOLogBase {

	private String codice;
	private String descrizione;
	private String email;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
