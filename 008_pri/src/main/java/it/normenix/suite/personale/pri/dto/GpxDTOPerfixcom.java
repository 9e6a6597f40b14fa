package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A fixed item of a person communicated for a span: its relationship, the pay slip it went into, its span and whether it counts for past years. */
public class GpxDTOPerfixcom extends CdtDTOLogBase {

    private CdtDTOPkLite cedolino;
    private CdtDTOPkLite raplavcom;
    private Date dtaInizioper;
    private Date dtaFineper;
    private Boolean flgSepanniprec;

    public CdtDTOPkLite getCedolino() {
        return cedolino;
    }

    public void setCedolino(CdtDTOPkLite cedolino) {
        this.cedolino = cedolino;
    }

    public CdtDTOPkLite getRaplavcom() {
        return raplavcom;
    }

    public void setRaplavcom(CdtDTOPkLite raplavcom) {
        this.raplavcom = raplavcom;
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

    public Boolean getFlgSepanniprec() {
        return flgSepanniprec;
    }

    public void setFlgSepanniprec(Boolean flgSepanniprec) {
        this.flgSepanniprec = flgSepanniprec;
    }
}
