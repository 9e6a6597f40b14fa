package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/**
 * An allowance of the missions: the pay item it goes to and the period it holds in.
 */
public class GpxDTOMtFranchigia extends CdtDTOLogBase {

    private CdtDTOPkLite voce;
    private Date dtaInizio;
    private Date dtaFine;

    public CdtDTOPkLite getVoce() {
        return voce;
    }

    public void setVoce(CdtDTOPkLite voce) {
        this.voce = voce;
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
