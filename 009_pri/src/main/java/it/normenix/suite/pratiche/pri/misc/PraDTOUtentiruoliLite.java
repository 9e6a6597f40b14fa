package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An office or user as a grid row links it: its pkid and display string, with its name. */
public class PraDTOUtentiruoliLite extends CdtDTOPkLite {

    private String denominazione;

    public String getDenominazione() {
        return denominazione;
    }

    public void setDenominazione(String denominazione) {
        this.denominazione = denominazione;
    }
}
