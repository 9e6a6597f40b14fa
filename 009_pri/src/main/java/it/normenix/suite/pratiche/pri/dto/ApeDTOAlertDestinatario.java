package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A receiver of a deadline's notice: a mail address, or the user of a to-do. */
public class ApeDTOAlertDestinatario {

    private String email;
    private CdtDTOPkLite utente;

    public ApeDTOAlertDestinatario() {
    }

    public ApeDTOAlertDestinatario(String email) {
        this.email = email;
    }

    public ApeDTOAlertDestinatario(CdtDTOPkLite utente) {
        this.utente = utente;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public CdtDTOPkLite getUtente() {
        return utente;
    }

    public void setUtente(CdtDTOPkLite utente) {
        this.utente = utente;
    }
}
