/*
 * Holds a start and end Date pair with plain accessors; both begin as null and nothing checks
 * their order.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOVoxpersdateRow
{

    private Date dtaFine;

    private Date dtaInizio;

    public Date getDtaFine()
    {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine)
    {
        this.dtaFine = dtaFine;
    }

    public Date getDtaInizio()
    {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio)
    {
        this.dtaInizio = dtaInizio;
    }
}
