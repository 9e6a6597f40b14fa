package it.normenix.suite.cdt.lib.dto;

import java.util.Date;

/** A DTO with a period of validity: from dataIni, until dataFin (open when null). */
public class CdtDTOHistoricBase extends CdtDTOLogBase {

    private Date dataIni;
    private Date dataFin;

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }
}
