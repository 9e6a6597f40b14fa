package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * What an analysis of the absences by a group of justifications is asked for, or cleared of: the entity, the group
 * and the span.
 */
public class GpxDTOCalcComporto {

    private CdtDTOPkLite enteaz;
    private CdtDTOPkLite cmpgruppi;
    private Date dataIni;
    private Date dataFine;

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getCmpgruppi() {
        return cmpgruppi;
    }

    public void setCmpgruppi(CdtDTOPkLite cmpgruppi) {
        this.cmpgruppi = cmpgruppi;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }
}
