package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A relationship's monthly time card as the personnel file asks for it: its state (C closed, D final, P proposed, ...). */
public class KrnDTOCartellino extends CdtDTOLogBase {

    private String codStato;

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }
}
