package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A procedure as a grid row links it: its pkid and display string, with its description. */
public class PraDTOProcedimentiLite extends CdtDTOPkLite {

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }
}
