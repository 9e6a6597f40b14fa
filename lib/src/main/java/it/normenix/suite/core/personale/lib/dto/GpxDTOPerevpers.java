package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A period of an event of a person's personnel file, with its times, the payroll run it is computed from and the period it rectifies. */
public class GpxDTOPerevpers extends GpxDTOPerevpersAbstract {

    private Date dtaOrainiper;
    private Date dtaOrafinper;
    private CdtDTOPkLite elabinicompute;
    private CdtDTOPkLite perevrettif;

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

    public CdtDTOPkLite getElabinicompute() {
        return elabinicompute;
    }

    public void setElabinicompute(CdtDTOPkLite elabinicompute) {
        this.elabinicompute = elabinicompute;
    }

    public CdtDTOPkLite getPerevrettif() {
        return perevrettif;
    }

    public void setPerevrettif(CdtDTOPkLite perevrettif) {
        this.perevrettif = perevrettif;
    }
}
