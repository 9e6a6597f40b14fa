package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A period of the rules of a category of a pension fund: its category, start and end.
 */
public class GpxDTOFondipensreg extends CdtDTOLogBase
{
    private CdtDTOPkLite fondipenscat;
    private Date dtaInizio;
    private Date dtaFine;

    public CdtDTOPkLite getFondipenscat() {
        return fondipenscat;
    }

    public void setFondipenscat(CdtDTOPkLite fondipenscat) {
        this.fondipenscat = fondipenscat;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }
}
