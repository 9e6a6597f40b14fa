package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.repository.lib.dto.RepDTODocument;

/** A document of the repository as a practice's file lists show it: with the description of what it belongs to (a protocol, a kind of document). */
public class PraRepDTODocumentExtends extends RepDTODocument {

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }
}
