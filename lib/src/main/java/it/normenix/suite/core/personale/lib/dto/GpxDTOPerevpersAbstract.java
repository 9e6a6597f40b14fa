/*
 * Holds one period of an event as plain bean properties: the event and justification references,
 * two date pairs and a state code. Every field may be null and is set independently.
 * GpxDTOPerevpers extends it with the payroll run and the rectified period, while
 * GpxDTOPerevpersbp adds nothing.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;

import java.util.Date;

/** A period of an event of the personnel file, of a person or of a forecast budget: its justification (whole, and as a reference), days, times and state (R rectified, A cancelled). */
public abstract class GpxDTOPerevpersAbstract extends CdtDTOLogBase {

    private CdtDTOPkLite eventopers;
    /**
     * The full justification and its lite reference are separate fields. Setting one leaves the
     * other as it was, so a caller that changes the justification must set both to keep them
     * matching.
     */
    private GpxDTOGiustCustom giustif;
    private CdtDTOPkLite giustifLite;
    /**
     * Day bounds and time bounds are stored apart, and no setter checks that a start precedes its
     * end. Each getter returns the stored Date itself, so changing that Date changes this object.
     */
    private Date dtaInizioper;
    private Date dtaFineper;
    private Date dtaOrainiper;
    private Date dtaOrafinper;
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

    public CdtDTOPkLite getGiustifLite() {
        return giustifLite;
    }

    public void setGiustifLite(CdtDTOPkLite giustifLite) {
        this.giustifLite = giustifLite;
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

    public Date getDtaOrainiper() {
        return dtaOrainiper;
    }

    public void setDtaOrainiper(Date dtaOrainiper) {
        this.dtaOrainiper = dtaOrainiper;
    }

    public Date getDtaOrafinper() {
        return dtaOrafinper;
    }

    public void setDtaOrafinper(Date dtaOrafinper) {
        this.dtaOrafinper = dtaOrafinper;
    }

    public String getCodStatoperev() {
        return codStatoperev;
    }

    public void setCodStatoperev(String codStatoperev) {
        this.codStatoperev = codStatoperev;
    }
}
