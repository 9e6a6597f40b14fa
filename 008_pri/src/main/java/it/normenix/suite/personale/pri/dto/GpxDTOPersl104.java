/*
 * Holds one span of leave under law 104 as a plain bean: the relationship it belongs to, as a
 * CdtDTOPkLite reference, and two dates.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A span of the leaves of law 104 of an employment relationship: its start and end.
 */
public class GpxDTOPersl104 extends CdtDTOLogBase
{
    private CdtDTOPkLite raplav;
    private Date dtaInizio;
    /**
     * dtaFine may be null, and it is not checked against dtaInizio.
     */
    private Date dtaFine;

    public CdtDTOPkLite getRaplav() {
        return raplav;
    }

    public void setRaplav(CdtDTOPkLite raplav) {
        this.raplav = raplav;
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
