package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A value that a cell of an external system's table may take: its cell, code and description.
 */
public class GpxDTOXtdominio extends CdtDTOLogBase
{
    private CdtDTOPkLite xtcella;
    private String codValore;
    private String desValore;
    /** The name of the combo the value is offered in, as the reading sets it. */
    private String denominazione;

    public CdtDTOPkLite getXtcella() {
        return xtcella;
    }

    public void setXtcella(CdtDTOPkLite xtcella) {
        this.xtcella = xtcella;
    }

    public String getCodValore() {
        return codValore;
    }

    public void setCodValore(String codValore) {
        this.codValore = codValore;
    }

    public String getDesValore() {
        return desValore;
    }

    public void setDesValore(String desValore) {
        this.desValore = desValore;
    }

    public String getDenominazione() {
        return denominazione;
    }

    public void setDenominazione(String denominazione) {
        this.denominazione = denominazione;
    }
}
