package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;

import java.util.Date;

/** A period of an event of the personnel file, of a person or of a forecast budget: its justification, days and state (R rectified, A cancelled). */
public abstract class GpxDTOPerevpersAbstract extends CdtDTOLogBase {

    private CdtDTOPkLite eventopers;
    private GpxDTOGiustCustom giustif;
    private Date dtaInizioper;
    private Date dtaFineper;
    private String codStatoperev;

    public CdtDTOPkLite getEventopers() {
        return eventopers;
    }

    public void setEventopers(CdtDTOPkLite eventopers) {
        this.eventopers = eventopers;
    }

    public GpxDTOGiustCustom getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDTOGiustCustom giustif) {
        this.giustif = giustif;
    }

    public Date getDtaInizioper() {
        return dtaInizioper;
    }

    public void setDtaInizioper(Date dtaInizioper) {
        this.dtaInizioper = dtaInizioper;
    }

    public Date getDtaFineper() {
        return dtaFineper;
    }

    public void setDtaFineper(Date dtaFineper) {
        this.dtaFineper = dtaFineper;
    }

    public String getCodStatoperev() {
        return codStatoperev;
    }

    public void setCodStatoperev(String codStatoperev) {
        this.codStatoperev = codStatoperev;
    }
}
